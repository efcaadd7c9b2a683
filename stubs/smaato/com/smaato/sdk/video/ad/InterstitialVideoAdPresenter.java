// Stand-in for the Smaato SDK (com.smaato.sdk.video.ad.InterstitialVideoAdPresenter): presents one loaded video interstitial.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public abstract class InterstitialVideoAdPresenter implements InterstitialAdPresenter {
    private InterstitialAdPresenter.Listener listener;

    public void setListener(InterstitialAdPresenter.Listener listener) {
        this.listener = listener;
    }
}
