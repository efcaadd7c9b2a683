// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinSdk): the SDK instance; it is never initialized here.
package com.applovin.sdk;

public final class AppLovinSdk {
    public static final String VERSION = "0.0.0";

    private AppLovinSdk() {
    }
}
