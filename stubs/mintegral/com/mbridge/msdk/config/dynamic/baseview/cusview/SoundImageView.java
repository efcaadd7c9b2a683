// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView): the mute toggle of a video ad; its click handler b(...) flips the state.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class SoundImageView extends ImageView {
    private boolean soundOn = true;

    public SoundImageView(Context context) {
        super(context);
    }

    public static void b(SoundImageView view, View clicked) {
        view.soundOn = !view.soundOn;
    }
}
