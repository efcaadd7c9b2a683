// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.util.j): an image load request; keeps the bitmap it received.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public class j {
    Bitmap bitmap;
    int size;
}
