// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.banner.BannerAdView): a banner view; it never loads an ad here.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener bannerAdEventListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.bannerAdEventListener = listener;
    }
}
