package app.ads;

import android.content.Context;
import android.text.TextUtils;

public final class AdCreateTask extends SafeRunnable {
    public final AdCleanup manager;
    public final Context context;
    public final String adUnitId;
    public final AdapterFactory adapter;
    public final String adMarkup;
    public final String placement;
    public final AdapterBase listener;
    public final RunOnceTask onReady;

    public AdCreateTask(AdCleanup adQualityManager, Context context, String unitId, AdapterFactory adapterFactory, String markup, String placementName, AdapterBase adapterBase, RunOnceTask runOnceTask) {
        this.manager = adQualityManager;
        this.context = context;
        this.adUnitId = unitId;
        this.adapter = adapterFactory;
        this.adMarkup = markup;
        this.placement = placementName;
        this.listener = adapterBase;
        this.onReady = runOnceTask;
    }

    @Override
    public final void execute() {
        String unitId;
        AdPlacement adPlacement = TextUtils.isEmpty(unitId = this.adUnitId) ? null : new AdPlacement(this.context, new AdUnitConfig(unitId, this.manager.unitSettings), (EventTracker) this.manager.tracker, this.manager.monitor, this.adapter);
        if (adPlacement != null) {
            ThreadUtils.postToWorker(new AdLoadTask3(this.manager, adPlacement, this.listener, this.placement, true, this.onReady, this.adMarkup, this.adapter));
            return;
        }
        ThreadUtils.postToWorker(this.onReady);
    }
}
