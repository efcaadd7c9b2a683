// Stand-in for the Ogury SDK (com.ogury.ad.OguryInterstitialAd): an interstitial; it never loads here.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
