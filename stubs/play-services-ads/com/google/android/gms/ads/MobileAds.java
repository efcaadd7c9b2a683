// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): the SDK entry point; it serves no ads here.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
