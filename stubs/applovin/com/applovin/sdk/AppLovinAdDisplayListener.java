// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinAdDisplayListener): ad display events.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
