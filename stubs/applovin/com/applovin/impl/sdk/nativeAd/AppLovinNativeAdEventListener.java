// Stand-in for the AppLovin SDK (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener): native ad events.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
