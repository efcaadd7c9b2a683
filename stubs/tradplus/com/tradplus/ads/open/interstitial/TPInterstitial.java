// Stand-in for the TradPlus SDK interstitial (com.tradplus.ads.open.interstitial.TPInterstitial): every load ends in no fill.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public class TPInterstitial {
    private static final String TAG = "TPInterstitial";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private InterstitialAdListener adListener;
    private LoadAdEveryLayerListener allAdLoadListener;

    public TPInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.allAdLoadListener = listener;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + adUnitId);
        final LoadAdEveryLayerListener loadListener = allAdLoadListener;
        final InterstitialAdListener listener = adListener;
        if (loadListener != null) {
            loadListener.onAdStartLoad(adUnitId);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(new TPAdError(TPAdError.NO_FILL, "no fill"));
                }
                if (loadListener != null) {
                    loadListener.onAdAllLoaded(false);
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity, String sceneId) {
        Log.d(TAG, "showAd " + adUnitId + ": not ready");
    }

    public void onDestroy() {
        adListener = null;
        allAdLoadListener = null;
    }
}
