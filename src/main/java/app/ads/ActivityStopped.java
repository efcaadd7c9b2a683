package app.ads;

import android.app.Activity;

/**
 * If the activity matches the tracker, posts a {@link SourceCheck} and, when the tracker is active,
 * not paused and the activity is finishing, reports the activity destroyed and clears the tracker's
 * attached flag.
 */
public final class ActivityStopped extends SafeRunnable {

    public final ActivityTracker activityTracker;
    public final Activity activity;

    public ActivityStopped(ActivityTracker activityTracker, Activity activity) {
        this.activityTracker = activityTracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = activityTracker;
        Activity activity = this.activity;
        if (ActivityTracker.matches(tracker, activity)) {
            ThreadUtils.postToWorker(new SourceCheck(this));
            if (!tracker.active) return;
            if (!tracker.paused) {
                if (activity.isFinishing()) {
                    tracker.onActivityDestroyed(activity);
                    tracker.attached = false;
                }
            }
        }
    }
}
