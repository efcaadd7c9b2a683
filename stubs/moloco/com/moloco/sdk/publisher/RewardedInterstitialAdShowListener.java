// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.RewardedInterstitialAdShowListener): show events of a rewarded interstitial.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAdShowListener extends AdShowListener {
}
