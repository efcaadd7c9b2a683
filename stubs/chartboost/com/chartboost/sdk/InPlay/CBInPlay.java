// Stand-in for the Chartboost SDK (com.chartboost.sdk.InPlay.CBInPlay): an in-play ad; none is ever loaded here.
package com.chartboost.sdk.InPlay;

public final class CBInPlay {
    private final String location;
    private final String appName;

    public CBInPlay(String location, String appName) {
        this.location = location;
        this.appName = appName;
    }

    public String getLocation() {
        return location;
    }

    public String getAppName() {
        return appName;
    }
}
