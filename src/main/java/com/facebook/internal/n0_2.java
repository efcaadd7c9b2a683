package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch interceptor of the shelf and recent popups (kind 1): it takes no touch itself, so the
 * popup handles taps inside and dismisses on taps outside as usual.
 */
public final class n0_2 implements View.OnTouchListener {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
