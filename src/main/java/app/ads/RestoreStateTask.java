package app.ads;

import android.app.Activity;
import android.os.Bundle;

public final class RestoreStateTask extends SafeRunnable {
    public final ActivityTracker controller;
    public final Activity activity;
    public final Bundle savedState;

    public RestoreStateTask(ActivityTracker activityTracker, Activity activity, Bundle bundle) {
        this.controller = activityTracker;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        Activity activity = this.activity;
        ActivityTracker activityTracker = this.controller;
        if (ActivityTracker.matches(activityTracker, activity)) {
            activityTracker.adSession.getClass();
            activityTracker.active = false;
            Bundle bundle = this.savedState;
            if (bundle != null) {
                boolean attached = bundle.getBoolean(ActivityTracker.TRACKER_KEY);
                activityTracker.attached = attached;
                if (attached) {
                    activityTracker.active = true;
                }
                activityTracker.flagged = true;
                return;
            }
            activityTracker.attached = false;
        }
    }
}
