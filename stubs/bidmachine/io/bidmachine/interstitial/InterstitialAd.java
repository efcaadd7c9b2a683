// Stand-in for the BidMachine SDK (io.bidmachine.interstitial.InterstitialAd): an interstitial; it never loads here.
package io.bidmachine.interstitial;

public class InterstitialAd {
    private InterstitialListener listener;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }
}
