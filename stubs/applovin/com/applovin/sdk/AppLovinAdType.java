// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinAdType): the ad types.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType REGULAR = new AppLovinAdType("REGULAR");
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType("VIDEOA");

    private final String label;

    private AppLovinAdType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
