/*
 * Binds MajorBanner entries for the banner base adapter by loading each banner's b_img into the
 * row's bannerImage view through AppUtils.loadBannerImage.
 */
package com.zalratec.belrirel.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.major.MajorBanner;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.bannerview.BaseBannerAdapter;
import com.zalratec.belrirel.widget.bannerview.BaseViewHolder;

public class BannerManiAdapter extends BaseBannerAdapter<MajorBanner> {

    @Override
    public final void bindData(BaseViewHolder baseViewHolder, Object data) {
        MajorBanner majorBanner = (MajorBanner) data;
        // The image view is looked up once and then cached in the holder.
        SparseArray views = baseViewHolder.views;
        View view = (View) views.get(R.id.bannerImage);
        if (view == null) {
            view = baseViewHolder.itemView.findViewById(R.id.bannerImage);
            views.put(R.id.bannerImage, view);
        }
        // The cast requires the bannerImage view in the banner layout to be an ImageView.
        ImageView bannerImage = (ImageView) view;
        AppUtils.loadBannerImage(majorBanner.b_img, bannerImage);
    }
}
