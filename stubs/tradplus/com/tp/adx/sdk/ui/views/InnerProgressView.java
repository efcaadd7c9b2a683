// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.ui.views.InnerProgressView): the video progress bar; b hears its clicks.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class InnerProgressView extends FrameLayout {
    public EventListener b;

    public interface EventListener {
        void sendEvent(String element);
    }

    public InnerProgressView(Context context) {
        super(context);
    }
}
