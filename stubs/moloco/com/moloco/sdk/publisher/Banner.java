// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.Banner): a banner view; it never loads an ad here.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerAdShowListener adShowListener;

    public Banner(Context context) {
        super(context);
    }

    public BannerAdShowListener getAdShowListener() {
        return adShowListener;
    }

    public void setAdShowListener(BannerAdShowListener listener) {
        this.adShowListener = listener;
    }
}
