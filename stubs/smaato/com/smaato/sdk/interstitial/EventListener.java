// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.EventListener): interstitial events.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdFailedToLoad(String error);

    void onAdClosed();
}
