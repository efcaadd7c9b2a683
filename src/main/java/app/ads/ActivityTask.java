package app.ads;

import android.app.Activity;

public final class ActivityTask extends BaseTask {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        BatteryState.updateScreenSizeFromActivity(this.activity);
    }
}
