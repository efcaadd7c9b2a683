// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.rewarded.RewardedListener): rewarded ad events.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
    void onAvailable(String placementId);

    void onUnavailable(String placementId);
}
