// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.InnerSplashMgr): an ADX splash ad; with no ad served it holds nothing.
package com.tp.adx.sdk;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerSplashMgr {
    /** The splash ad's assets. */
    public TPNativeInfo q;
    /** The impression settings. */
    public Object m;
    /** Passing visibility checks so far, and the view that made the impression. */
    public int C;
    public View B;
    public Object k;
    public InnerSendEventMessage n;
    public Object o;
    public TPInnerAdListener e;
    private VastVideoConfig vastVideoConfig;

    /** Checks the ad view again later; true when it is shown now. */
    public boolean a(View view) {
        return view != null && view.isShown();
    }

    public void b(View view) {
    }

    public VastVideoConfig d() {
        return vastVideoConfig;
    }
}
