// Stand-in for the Chartboost SDK (com.chartboost.sdk.ads.Rewarded): a rewarded ad of one location; it never caches here.
package com.chartboost.sdk.ads;

public final class Rewarded implements Ad {
    private String location;

    @Override
    public String getLocation() {
        return location;
    }
}
