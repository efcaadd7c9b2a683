package app.ads;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

public final class ActivityStateSaver extends SafeRunnable {
    public final ActivityTracker self;
    public final Activity activity;
    public final Bundle outState;

    public ActivityStateSaver(ActivityTracker activityTracker, Activity activity, Bundle bundle) {
        this.self = activityTracker;
        this.activity = activity;
        this.outState = bundle;
    }

    @Override
    public final void execute() {
        Activity activity = this.activity;
        ActivityTracker self = this.self;
        if (self.matches(self, activity)) {
            self.adSession.getClass();
            BaseBundle b = this.outState;
            if (b != null) {
                b.putBoolean(ActivityTracker.TRACKER_KEY, self.attached);
            }
            self.paused = true;
        }
    }
}
