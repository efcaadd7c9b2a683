package app.ads;

import android.app.Activity;

public final class ActivityAction extends SafeRunnable {
    public final ActivityTracker owner;
    public final Activity target;

    public ActivityAction(ActivityTracker owner, Activity activity) {
        this.owner = owner;
        this.target = activity;
    }

    @Override
    public final void execute() {
        Activity activity = this.target;
        ActivityTracker activityTracker = this.owner;
        if (ActivityTracker.matches(activityTracker, activity)) {
            activityTracker.adSession.getClass();
        }
    }
}
