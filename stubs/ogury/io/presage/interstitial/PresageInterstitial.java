// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.PresageInterstitial): an interstitial; it never loads here.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
