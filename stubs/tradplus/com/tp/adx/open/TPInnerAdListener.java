// Stand-in for the TradPlus ADX SDK (com.tp.adx.open.TPInnerAdListener): callbacks of an ADX ad.
package com.tp.adx.open;

public abstract class TPInnerAdListener {
    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onCountDown(int seconds) {
    }

    public void onVideoStart() {
    }

    public void onVideoEnd() {
    }
}
