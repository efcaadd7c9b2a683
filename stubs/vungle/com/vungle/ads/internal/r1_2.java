// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.r1_2): a touch handler of an ad web view; no Vungle ad view exists here, so a(...) never consumes a touch.
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class r1_2 {
    public static boolean a(r1_2 handler, View view, MotionEvent event) {
        return false;
    }
}
