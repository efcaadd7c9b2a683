// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.interstitial.InterstitialListener): interstitial events.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
    void onAvailable(String placementId);

    void onUnavailable(String placementId);
}
