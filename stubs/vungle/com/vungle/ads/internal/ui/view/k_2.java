// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.ui.view.k_2): a touch handler of an ad view; no Vungle ad view exists here, so a(...) never consumes a touch.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class k_2 {
    public static boolean a(k_2 handler, View view, MotionEvent event) {
        return false;
    }
}
