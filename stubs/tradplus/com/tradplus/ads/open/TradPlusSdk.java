// Stand-in for the TradPlus SDK entry point (com.tradplus.ads.open.TradPlusSdk): initializes at once and serves no ads.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TradPlusSdk {
    private static final String TAG = "TradPlusSdk";
    private static TradPlusInitListener initListener;
    private static GlobalImpressionListener globalImpressionListener;
    private static boolean inited;
    private static String appId;

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public interface GlobalImpressionListener {
        void onImpressionSuccess(TPAdInfo tpAdInfo);
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void setGlobalImpressionListener(GlobalImpressionListener listener) {
        globalImpressionListener = listener;
    }

    public static GlobalImpressionListener getGlobalImpressionListener() {
        return globalImpressionListener;
    }

    public static void initSdk(Context context, String id) {
        appId = id;
        inited = true;
        Log.d(TAG, "initSdk appId=" + id);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TradPlusInitListener listener = initListener;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }
        });
    }

    public static boolean getIsInit() {
        return inited;
    }
}
