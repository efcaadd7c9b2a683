// Stand-in for the myTarget SDK (com.my.target.ads.InterstitialAd): an interstitial; it never loads here.
package com.my.target.ads;

public final class InterstitialAd extends BaseInterstitialAd {
    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(String reason, InterstitialAd ad);
    }
}
