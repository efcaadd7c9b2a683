// Stand-in for the Chartboost SDK (com.chartboost.sdk.callbacks.RewardedCallback): rewarded ad events.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback extends DismissibleAdCallback {
}
