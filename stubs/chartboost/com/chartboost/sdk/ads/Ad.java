// Stand-in for the Chartboost SDK (com.chartboost.sdk.ads.Ad): an ad of one location.
package com.chartboost.sdk.ads;

public interface Ad {
    String getLocation();
}
