package app.ads;

import android.app.Activity;

public final class ActivityResumeTask2 extends BaseTask {
    public final ActivityTracker manager;
    public final Activity activity;

    public ActivityResumeTask2(ActivityTracker manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Activity activity = this.activity;
        ActivityTracker manager = this.manager;
        boolean refreshed = ActivityTracker.matches(manager, activity);
        if (refreshed) {
            manager.adSession.getClass();
        }
    }
}
