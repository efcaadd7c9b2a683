package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.ImageView;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;

/**
 * The close button of an ADX ad: j reports the close, i tells the listener.
 */
public class a_2 extends ImageView {
    public static int m;

    public InnerSendEventMessage j;
    public TPInnerAdListener i;

    public a_2(Context context) {
        super(context);
    }

    /** Closes the ad as a click on the button would. */
    public void a() {
        if (j != null) {
            j.sendCloseAd(0.0f, 0.0f);
        }
        if (i != null) {
            i.onAdClosed();
        }
    }
}
