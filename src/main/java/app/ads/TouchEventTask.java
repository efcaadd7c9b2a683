package app.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask extends BaseTask {
    public final ClickHandler dispatcher;
    public final MotionEvent event;
    public final TouchListenerWrapper target;
    public final View view;

    public TouchEventTask(ClickHandler dispatcher, TouchListenerWrapper target, View view, MotionEvent event) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void execute() {
        ((ViewTouchListener)this.dispatcher.listener).onTouch(this.target, this.view, this.event);
    }
}
