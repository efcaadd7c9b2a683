package app.ads;

import java.util.HashMap;

import org.json.JSONObject;

public final class RegisterTrackerTask extends SafeRunnable {
    public final JSONObject json;
    public final TaskScheduler store;
    public final DualEventDispatcher listener;
    public final DispatchPair callback;

    public RegisterTrackerTask(TaskScheduler store, JSONObject json, DispatchPair callback, DualEventDispatcher listener) {
        this.store = store;
        this.json = json;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        TaskScheduler store = this.store;
        JSONObject json = this.json;
        String key = TaskScheduler.buildKey(store, json);
        HashMap tasks = store.tasks;
        WebViewTracker active = (WebViewTracker) tasks.get(key);

        DispatchPair callback = this.callback;
        if (active == null) {
            active = new WebViewTracker(json, callback);
            tasks.put(key, active);
        } else {
            AdConfig config = new AdConfig(json);
            active.config = config;
            active.listener = callback;
        }
        active.delegate = this.listener;
    }
}
