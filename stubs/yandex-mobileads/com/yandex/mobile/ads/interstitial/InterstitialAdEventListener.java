// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.interstitial.InterstitialAdEventListener): interstitial events.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdDismissed();
}
