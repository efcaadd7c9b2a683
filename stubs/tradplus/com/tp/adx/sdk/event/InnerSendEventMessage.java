// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.event.InnerSendEventMessage): reports ad events; with no ads served there is nothing to report, so it only logs.
package com.tp.adx.sdk.event;

import android.util.Log;

public class InnerSendEventMessage {
    private static final String TAG = "InnerSendEventMessage";

    public void sendCloseAd(float x, float y) {
        Log.d(TAG, "close " + x + "," + y);
    }

    public void sendShowEndAd(int state) {
        Log.d(TAG, "show end " + state);
    }

    public void sendUnClickable(Object payload, Object bidInfo, String area, String element) {
        Log.d(TAG, "unclickable " + area + " " + element);
    }
}
