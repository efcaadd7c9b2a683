package app.ads;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdLoadTask2 extends SafeRunnable {
    public final TaskScheduler adManager;
    public final JSONObject adConfig;
    public final DispatchPair callback;
    public final AdViewHost listener;
    public final ActivityLifecycleHandler tracker;

    public AdLoadTask2(TaskScheduler adManager, JSONObject adConfig, DispatchPair callback,
                       AdViewHost listener, ActivityLifecycleHandler tracker) {
        this.adManager = adManager;
        this.adConfig = adConfig;
        this.callback = callback;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        TaskScheduler mgr = adManager;
        String key = TaskScheduler.buildKey(mgr, adConfig);
        HashMap<String, ActivityTracker> trackers = mgr.trackers;
        ActivityTracker ctrl = trackers.get(key);
        if (ctrl == null) {
            ctrl = new ActivityTracker(callback);
            ctrl.attached = false;
            ctrl.active = false;
            ctrl.paused = false;
            ctrl.flagged = false;
            ctrl.config = new Config(adConfig);
            ((ViewabilityTracker) ctrl).config = ctrl.config;
            ThreadUtils.runOffMain(new ClassLoadTask(ctrl));
            trackers.put(key, ctrl);
        } else {
            ctrl.dispatcher = callback;
            ctrl.config = new Config(adConfig);
            ((ViewabilityTracker) ctrl).config = ctrl.config;
            ThreadUtils.runOffMain(new ClassLoadTask(ctrl));
        }
        ctrl.listener = listener;
        ctrl.delegate = listener;
        ctrl.adSession = tracker;
    }
}
