// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.RewardedInterstitialAd): a rewarded interstitial; none is ever loaded here.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAd extends FullscreenAd {
}
