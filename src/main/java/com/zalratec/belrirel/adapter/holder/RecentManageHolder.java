/*
 * Caches the views of a recent-item row in manage mode. It looks up the same ids as RecentHolder
 * and adds one check image, so a layout that satisfies that holder needs only the extra checkbox
 * id.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class RecentManageHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView cover;
    public final View anchorView;
    public final TextView subtitle;
    public final View manageItem;
    public final ImageView checkView;

    public RecentManageHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.ivName);
        cover = itemView.findViewById(R.id.ivCover);
        anchorView = itemView.findViewById(R.id.anchorView);
        subtitle = itemView.findViewById(R.id.tvProgress);
        this.manageItem = itemView.findViewById(R.id.itemRecent);

        // The id comes from the androidx.appcompat library's R rather than the app's, so the row
        // layout must declare that id. The explicit cast throws if the view found there is not an
        // ImageView.
        checkView = (ImageView) itemView.findViewById(androidx.appcompat.R.id.checkbox);
    }
}
