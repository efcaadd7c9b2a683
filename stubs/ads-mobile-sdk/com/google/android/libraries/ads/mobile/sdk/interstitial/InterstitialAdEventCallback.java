// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback): interstitial ad events.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

public interface InterstitialAdEventCallback {
}
