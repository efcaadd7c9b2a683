package app.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ClickHandler implements ViewTouchListener {
    public Object listener;

    public final int kind;
    public final Object payload;

    public ClickHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        switch (kind) {
            case 0:
                ThreadUtils.runOffMain(new TouchEventTask(this, wrapper, view, event));

                return false;
            default:
                ViewabilityTracker2.dispatchTouch((ViewabilityTracker2)this.payload, event);

                return true;
        }
    }
}
