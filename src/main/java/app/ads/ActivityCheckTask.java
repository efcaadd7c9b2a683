package app.ads;

import android.app.Activity;

public final class ActivityCheckTask extends SafeRunnable {
    public final ActivityTracker target;
    public final Activity activity;

    public ActivityCheckTask(ActivityTracker tracker, Activity activity) {
        this.target = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Activity activity2 = this.activity;
        ActivityTracker tracker = this.target;
        if (ActivityTracker.matches(tracker, activity2)) {
            tracker.adSession.getClass();
        }
    }
}
