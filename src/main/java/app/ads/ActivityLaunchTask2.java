package app.ads;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

public final class ActivityLaunchTask2 extends SafeRunnable {
    public final MultiHolder owner;
    public final String adUnitId;
    public final Activity activity;

    public ActivityLaunchTask2(MultiHolder multiHolder, String adUnitId, Activity activity) {
        this.owner = multiHolder;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        AdEventHandler adEventHandler = (AdEventHandler) this.owner.second;
        List singletonList = Collections.singletonList(this.activity);
        AdEventHandler.loadAdIfAvailable(adEventHandler, this.adUnitId, false, false, singletonList);
    }
}
