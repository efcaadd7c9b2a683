// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.AdType): the ad formats.
package com.yandex.mobile.ads.common;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN_AD
}
