package app.ads;

import android.app.Activity;

import snapshot.DeferredTask;

public final class ActivityCallback extends SafeRunnable {
    public final Activity activity;
    public final DeferredTask holderRef;

    public ActivityCallback(DeferredTask holderRef, Activity activity) {
        this.holderRef = holderRef;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.holderRef.finished = true;
        ((ActivityLifecycleListener) this.holderRef.listener)
                .onActivityPaused(this.activity);
    }
}
