// Stand-in for the myTarget SDK (com.my.target.ads.RewardedAd): a rewarded ad; it never loads here.
package com.my.target.ads;

public final class RewardedAd extends BaseInterstitialAd {
    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(String reason, RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);
    }
}
