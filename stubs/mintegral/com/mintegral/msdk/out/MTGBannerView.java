// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.out.MTGBannerView): a banner view; it never loads an ad here.
package com.mintegral.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

public class MTGBannerView extends RelativeLayout {
    private BannerAdListener bannerAdListener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
