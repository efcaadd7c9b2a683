// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.ui.view.d_2): the video view's prepared-listener owner; no ad video is ever prepared here.
package com.vungle.ads.internal.ui.view;

import android.media.MediaPlayer;

public class d_2 {
    public static void a(d_2 view, MediaPlayer player) {
    }
}
