// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.Interstitial): interstitial placements; the SDK is never started, so nothing becomes available.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static InterstitialListener listener;

    private Interstitial() {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }
}
