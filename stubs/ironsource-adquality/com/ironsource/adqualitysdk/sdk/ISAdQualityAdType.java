// Stand-in for the ironSource Ad Quality SDK ad types (com.ironsource.adqualitysdk.sdk.ISAdQualityAdType).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER,
    NATIVE_AD;

    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        return value > 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
