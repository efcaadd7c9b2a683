// Stand-in for the Ogury SDK (com.ogury.ad.OguryInterstitialAdListener): interstitial events.
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
