// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBBannerView): a banner view; it never loads an ad here.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private BannerAdListener bannerAdListener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
