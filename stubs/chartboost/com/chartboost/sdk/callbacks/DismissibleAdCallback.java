// Stand-in for the Chartboost SDK (com.chartboost.sdk.callbacks.DismissibleAdCallback): events of an ad the user can dismiss.
package com.chartboost.sdk.callbacks;

public interface DismissibleAdCallback extends AdCallback {
}
