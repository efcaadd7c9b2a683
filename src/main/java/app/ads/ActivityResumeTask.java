package app.ads;

import android.app.Activity;

public final class ActivityResumeTask extends SafeRunnable {
    public final ActivityTracker state;
    public final Activity activity;

    public ActivityResumeTask(ActivityTracker state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityTracker.matches(state, activity)) {
            ThreadUtils.postToWorker(new ViewRefresher(this));
            if (state.active && state.attached) {
                if (activity.isFinishing()) {
                    state.onActivityDestroyed(activity);
                    state.attached = false;
                }
            }
        }
    }
}
