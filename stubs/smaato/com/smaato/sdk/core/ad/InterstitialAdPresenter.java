// Stand-in for the Smaato SDK (com.smaato.sdk.core.ad.InterstitialAdPresenter): presents one loaded interstitial.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    interface Listener {
        void onAdError(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);
    }
}
