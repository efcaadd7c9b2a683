package app.ads;

import android.app.Activity;

public final class ActivityPauseTask extends BaseTask {
    public final ActivityTracker manager;
    public final Activity activity;

    public ActivityPauseTask(ActivityTracker manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker manager = this.manager;
        Activity activity = this.activity;
        if (ActivityTracker.matches(manager, activity)) {
            manager.adSession.onActivityPaused(activity);
        }
    }
}
