// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinAdClickListener): ad click events.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
