// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.MobileAds): the SDK entry point; it serves no ads here.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private MobileAds() {
    }

    public static String getLibraryVersion() {
        return "0.0.0";
    }
}
