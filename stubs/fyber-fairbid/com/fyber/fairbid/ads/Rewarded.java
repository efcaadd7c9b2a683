// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.Rewarded): rewarded placements; the SDK is never started, so nothing becomes available.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static RewardedListener listener;

    private Rewarded() {
    }

    public static void setRewardedListener(RewardedListener rewardedListener) {
        listener = rewardedListener;
    }
}
