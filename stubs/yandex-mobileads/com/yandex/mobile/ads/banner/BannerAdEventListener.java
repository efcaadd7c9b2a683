// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.banner.BannerAdEventListener): banner ad events.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
