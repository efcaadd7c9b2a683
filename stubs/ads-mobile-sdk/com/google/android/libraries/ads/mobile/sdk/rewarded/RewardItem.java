// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem): the reward a rewarded ad grants.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
