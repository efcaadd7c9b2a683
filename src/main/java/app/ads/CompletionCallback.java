package app.ads;

import android.content.Context;

import java.util.LinkedHashMap;

public final class CompletionCallback extends BaseTask {
    public final AdCleanup lock;
    public final ShowCallback settings;
    public final Context context;
    public final LinkedHashMap extras;

    public CompletionCallback(AdCleanup lock, ShowCallback settings, Context context, LinkedHashMap extras) {
        this.lock = lock;
        this.settings = settings;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        DelegatingTask mainTask = new DelegatingTask(this);
        ThreadUtils.runOnMain(mainTask);

        AdCleanup target = this.lock;

        Context context = this.context;
        LinkedHashMap extras = this.extras;

        boolean configReady;
        synchronized (target) {
            configReady = ConfigHolder.getInstance().isConfigured();
        }

        if (!configReady) {
            TaskStarter starter = new TaskStarter(target);
            ThreadUtils.postToWorkerDelayed(starter, ConfigHolder.getInstance().getTimeout());
        }

        PreloadTask preload = new PreloadTask(target, context, extras);
        ThreadUtils.runOnMain(preload);
    }
}
