// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinAd): a loaded ad; none is ever loaded here.
package com.applovin.sdk;

public interface AppLovinAd {
    AppLovinAdSize getSize();

    AppLovinAdType getType();

    long getAdIdNumber();

    String getZoneId();
}
