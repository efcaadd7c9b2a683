// Stand-in for the Vungle (Liftoff) SDK video view (com.vungle.ads.internal.ui.view.AdVideoView): no ad is ever played in it.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdVideoView extends FrameLayout {
    public final AtomicBoolean isPlaybackActive = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;
    public boolean isStopped;

    public AdVideoView(Context context) {
        super(context);
    }

    public void reportProgress() {
    }
}
