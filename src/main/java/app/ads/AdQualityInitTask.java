package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u5e6;

import player2.MusicPlayer;

/** The unit's scripts need a newer SDK: the unit is marked failed and its waiter is released. */
public final class AdQualityInitTask extends SafeRunnable {
    public final AdLoadTask3 task;

    public AdQualityInitTask(AdLoadTask3 adLoadTask3) {
        this.task = adLoadTask3;
    }

    @Override
    public final void execute() {
        MusicPlayer listener = task.manager.listener;
        if (listener != null) {
            new ViewEventTask(listener, task.adUnitId, u5e6.ﻏ).run();
        }
        if (task.onReady != null) {
            ThreadUtils.postToWorker(task.onReady);
        }
    }
}
