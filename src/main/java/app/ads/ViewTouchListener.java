package app.ads;

import android.view.MotionEvent;
import android.view.View;

public interface ViewTouchListener {
    boolean onTouch(TouchListenerWrapper touchTarget, View view, MotionEvent motionEvent);
}
