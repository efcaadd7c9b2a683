// Stand-in for Amazon Publisher Services (com.amazon.device.ads.AdRegistration): the SDK registration; the app never registers here.
package com.amazon.device.ads;

public final class AdRegistration {
    private static String appKey;

    private AdRegistration() {
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getVersion() {
        return "0.0.0";
    }
}
