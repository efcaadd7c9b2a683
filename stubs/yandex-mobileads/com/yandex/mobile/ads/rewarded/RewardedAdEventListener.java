// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.rewarded.RewardedAdEventListener): rewarded ad events.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
    void onRewarded(Reward reward);

    void onAdDismissed();
}
