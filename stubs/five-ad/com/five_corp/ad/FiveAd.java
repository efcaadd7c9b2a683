// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAd): the SDK singleton; it is never initialized here.
package com.five_corp.ad;

public final class FiveAd {
    private static FiveAd singleton;

    private FiveAd() {
    }

    public static FiveAd getSingleton() {
        return singleton;
    }

    public static String getSdkSemanticVersion() {
        return "0.0.0";
    }
}
