package com.ironsource.adqualitysdk.sdk.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.ads.ViewabilityTracker2;

public final class OverlayLayout extends RelativeLayout {
    public final boolean hidden;
    public final ViewabilityTracker2 owner;

    public OverlayLayout(ViewabilityTracker2 tracker, Context context, boolean hidden) {
        super(context);
        this.owner = tracker;
        this.hidden = hidden;
    }

    @Override // android.view.View
    public final int getVisibility() {
        return this.hidden ? 4 : super.getVisibility();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ViewabilityTracker2.dispatchTouch(this.owner, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
