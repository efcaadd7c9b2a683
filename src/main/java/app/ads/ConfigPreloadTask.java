package app.ads;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ConfigPreloadTask extends SafeRunnable {
    public final AdLoadTask task;

    public ConfigPreloadTask(AdLoadTask adLoadTask) {
        this.task = adLoadTask;
    }

    @Override
    public final void execute() {
        AdCleanup manager = task.manager;
        Context context = task.context;
        LinkedHashMap linkedHashMap = task.map;
        ExpiryCheckTask expiryCheckTask = task.expiryTask;
        String tag = AdCleanup.TAG;
        manager.loadAdUnitsInOrder(context, linkedHashMap, expiryCheckTask);
    }
}
