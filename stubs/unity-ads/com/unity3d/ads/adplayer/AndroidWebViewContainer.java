// Stand-in for an internal class of the Unity Ads SDK (com.unity3d.ads.adplayer.AndroidWebViewContainer): the ad player's web view holder; its touch handler consumes nothing and its insets handler passes the insets on.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }

    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
