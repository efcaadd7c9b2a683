package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends AdState implements View.OnTouchListener {
    public static final String errorTag = StringFog.decrypt("", "");
    public final ViewTouchListener touchHandler;

    public TouchListenerWrapper(View.OnTouchListener onTouchListener, ViewTouchListener handler) {
        super(onTouchListener);
        this.touchHandler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            this.touchHandler.onTouch(this, view, motionEvent);
        } catch (Throwable th) {
            BridgeBase.logThrowable(th, errorTag, false, StringFog.decrypt("", ""));
        }
        View.OnTouchListener originalListener = (View.OnTouchListener) this.value;
        return originalListener != null && originalListener.onTouch(view, motionEvent);
    }
}
