// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.InnerNativeMgr): an ADX native ad; with no ad served it holds nothing.
package com.tp.adx.sdk;

import android.view.View;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.bean.TPNativeInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerNativeMgr {
    /** The native ad's assets. */
    public TPNativeInfo p;
    /** The impression settings. */
    public Object l;
    /** Passing visibility checks so far, and the view that made the impression. */
    public int x;
    public View w;
    public InnerSendEventMessage m;
    public Object n;
    public Creative o = new Creative();
    public TPInnerAdListener e;
    public Object j;
    public AdSession i;
    public MediaEvents k;

    public static class Creative {
        public VastVideoConfig vastVideoConfig;
    }

    public static void b(View view) {
    }

    /** Checks the ad view again later; true when it is shown now. */
    public boolean a(View view) {
        return view != null && view.isShown();
    }

    public void c(View view) {
    }
}
