// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback): rewarded ad events.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardedAdEventCallback {
}
