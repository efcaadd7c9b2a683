// Stand-in for the Chartboost SDK (com.chartboost.sdk.callbacks.StartCallback): told when the SDK start finished.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
