package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.OverlayLayout;

import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewabilityTracker2 {
    public static final String TAG = StringFog.decrypt("", "");
    public static ViewabilityTracker2 instance = null;
    public final WeakHashMap overlays = new WeakHashMap<>();
    public ViewAttachListener overlayListener = null;
    public TouchState touchState = new TouchState(-1, -1, -1L, -1L);

    public static synchronized ViewabilityTracker2 getInstance() {
        if (instance == null) {
            instance = new ViewabilityTracker2();
        }
        return instance;
    }

    public static void dispatchTouch(ViewabilityTracker2 tracker, MotionEvent motionEvent) {
        try {
            MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
            ThreadUtils.runOffMain(new TouchRecorder(tracker, eventCopy));
        }
        catch (Throwable throwable) {
            String message = StringFog.decrypt("", "");
            BridgeBase.reportError(throwable, TAG, false, message);
        }
    }

    public static void tryAttachOverlay(ViewabilityTracker2 tracker, ViewGroup viewGroup, LayoutChangeListener layoutListener) {
        try {
            // A container holding only text views gets no overlay
            if (viewGroup.getChildCount() != 0) {
                int index = 0;
                while (true) {
                    if (index >= viewGroup.getChildCount()) {
                        return;
                    }
                    if (!(viewGroup.getChildAt(index) instanceof TextView)) {
                        break;
                    }
                    index++;
                }
            }
        }
        catch (Throwable throwable) {
            String tag = TAG;
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
        }
        PlaybackState config = ConfigHolder.getInstance();
        JSONObject settings;
        synchronized (config) {
            settings = config.settings;
        }
        if (settings.optBoolean(StringFog.decrypt("", ""), false)) {
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            if (layoutParams instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams)layoutParams;
                int type = windowParams.type;
                // Not-touchable windows, toasts and system or application overlays are skipped
                if ((windowParams.flags & 16) != 0 || type == 2005 || type == 2003 || type == 2038) {
                    return;
                }
            }
        }
        Activity activity = ViewUtils.findActivity(viewGroup);
        if (ActivityModeRegistry.getInstance().isFullScreenMode(activity)) {
            if (viewGroup.findViewById(160766228) == null) {
                tracker.addOverlay(viewGroup, layoutListener);
            }
            return;
        }
        if (!ActivityModeRegistry.getInstance().isCompatMode(activity)) return;
        ClickHandler retry = new ClickHandler(tracker, 1);
        new Handler(Looper.getMainLooper()).post(new PostAttachTask(tracker, viewGroup, retry, layoutListener));
    }

    public final void addOverlay(ViewGroup viewGroup, LayoutChangeListener layoutListener) {
        boolean bl = ConfigHolder.getInstance().isDebugMode();
        OverlayLayout overlay = new OverlayLayout(this, viewGroup.getContext(), bl);
        overlay.setAlpha(0.0f);
        synchronized (this) {
            this.overlays.put(overlay, new Object());
        }
        overlay.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new AddViewTask(viewGroup, overlay, layoutListener));
    }

    public final synchronized void attach() {
        if (this.overlayListener == null) {
            this.overlayListener = new ViewAttachListener(this, 1);
            ViewListenerRegistry.getInstance().addListener(this.overlayListener);
        }
    }

    public final synchronized void detach() {
        if (this.overlayListener != null) {
            Iterator iterator = this.overlays.keySet().iterator();
            while (iterator.hasNext()) {
                View view = (ViewGroup)iterator.next();
                ViewParent parent = view.getParent();
                if (!(parent instanceof ViewGroup)) continue;
                ((ViewGroup)parent).removeView(view);
            }
            this.overlays.clear();
            ViewListenerRegistry.getInstance().removeListener(this.overlayListener);
            this.overlayListener = null;
        }
    }

    public final synchronized TouchState getTouchState() {
        return this.touchState;
    }
}
