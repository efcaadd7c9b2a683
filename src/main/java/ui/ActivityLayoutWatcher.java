/*
 * Listens for global layout passes and, on each one, builds a task and runs it on the main thread,
 * holding the activity only weakly. Both entry points go through CrashGuard: they do nothing while
 * isCrashing reports true, and any Throwable is passed to handleThrowable instead of propagating.
 */
package ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import crashguard.CrashGuard;

public final class ActivityLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap cache = new HashMap();
    /**
     * A weak reference, so the watcher does not keep the activity alive.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler handler;
    public final AtomicBoolean attached;

    public ActivityLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference(activity);
        // Bound to the main looper whatever thread constructs the watcher.
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }

    @Override
    public void onGlobalLayout() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                this.checkLayout();
            } catch (Throwable e) {
                CrashGuard.handleThrowable(this, e);
            }

        }
    }

    public void checkLayout() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                // A new task is created on every call, given this watcher and the value 14.
                Runnable task = new com.tradplus.ads.mgr.a_2(this, 14);
                // Run directly on the main thread, otherwise post to it.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    task.run();
                } else {
                    this.handler.post(task);
                }

            } catch (Throwable e) {
                CrashGuard.handleThrowable(this, e);
            }
        }
    }
}
