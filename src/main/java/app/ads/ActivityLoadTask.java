package app.ads;

import android.app.Activity;

import java.util.Collections;

public final class ActivityLoadTask extends SafeRunnable {
    public final MultiHolder owner;
    public final String event;
    public final Activity activity;

    public ActivityLoadTask(MultiHolder owner, String event, Activity activity) {
        this.owner = owner;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdEventHandler.loadAdIfAvailable((AdEventHandler) this.owner.second, this.event, false, false, Collections.singletonList(this.activity));
    }
}
