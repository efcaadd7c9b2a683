// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward.RewardItem): the reward of a legacy rewarded video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
