// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback): rewarded interstitial ad events.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

public interface RewardedInterstitialAdEventCallback {
}
