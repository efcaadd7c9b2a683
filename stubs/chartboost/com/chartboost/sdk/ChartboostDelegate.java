// Stand-in for the Chartboost SDK (com.chartboost.sdk.ChartboostDelegate): the legacy ad event delegate; every callback is optional.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {
    }

    public void didFailToLoadInterstitial(String location, int error) {
    }

    public void didDismissInterstitial(String location) {
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didFailToLoadRewardedVideo(String location, int error) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }

    public void didInitialize() {
    }
}
