// Stand-in for the Chartboost SDK (com.chartboost.sdk.ads.Interstitial): an interstitial of one location; it never caches here.
package com.chartboost.sdk.ads;

public final class Interstitial implements Ad {
    private String location;

    @Override
    public String getLocation() {
        return location;
    }
}
