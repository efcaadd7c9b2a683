// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded.EventListener): rewarded ad events.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdFailedToLoad(String error);

    void onAdClosed();
}
