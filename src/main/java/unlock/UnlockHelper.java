package unlock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlocks a locked episode; the episode's content is free here, so the unlock is granted at once
 * and onUnlocked runs on the main thread.
 */
public final class UnlockHelper {
    private UnlockHelper() {
    }

    public static void start(Context context, Runnable onUnlocked) {
        new Handler(Looper.getMainLooper()).post(onUnlocked);
    }
}
