// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.util.i): hands a decoded bitmap to its load request.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public final class i {
    private i() {
    }

    public static void a(j request, Bitmap bitmap, int size) {
        request.bitmap = bitmap;
        request.size = size;
    }
}
