// Stand-in for the Chartboost SDK (com.chartboost.sdk.callbacks.AdCallback): ad events.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
