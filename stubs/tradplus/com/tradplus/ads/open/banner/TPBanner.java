// Stand-in for the TradPlus SDK banner view (com.tradplus.ads.open.banner.TPBanner): an empty frame whose loads end in no fill.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

public class TPBanner extends FrameLayout {
    private static final String TAG = "TPBanner";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdListener adListener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(final String adUnitId) {
        Log.d(TAG, "loadAd " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                BannerAdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoadFailed(new TPAdError(TPAdError.NO_FILL, "no fill"));
                }
            }
        });
    }

    public void onDestroy() {
        adListener = null;
        removeAllViews();
    }
}
