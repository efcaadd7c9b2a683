package app.indexing;

import android.view.View;
import android.view.ViewParent;

public final class PathUtils {

    /**
     * Why the view can't be seen, looking at it and at each of its parents (not attached, hidden,
     * fully transparent), or null when it can.
     */
    public static String getParentOverlay(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        View current = view;
        while (true) {
            if (current.getVisibility() != View.VISIBLE) {
                return "viewHidden";
            }
            if (current.getAlpha() == 0.0f) {
                return "viewAlphaZero";
            }
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                return null;
            }
            current = (View) parent;
        }
    }
}
