// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.ui.l_2): the ad activity's insets handler; it leaves the insets to the views below.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class l_2 {
    public static WindowInsetsCompat a(l_2 activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
