// Stand-in for the Chartboost SDK (com.chartboost.sdk.callbacks.InterstitialCallback): interstitial events.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends DismissibleAdCallback {
}
