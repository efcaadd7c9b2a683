package ads.inter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Closes the ad screen that hosts the clicked view.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static void handle(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
