// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.interstitial.InterstitialAd): a loaded interstitial; none is ever loaded here.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public interface InterstitialAd {
    AdInfo getInfo();

    void setAdEventListener(InterstitialAdEventListener listener);
}
