// Stand-in for Meta Audience Network (com.facebook.ads.RewardedVideoAdListener): rewarded video events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
