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
    public final void _run() {
        TaskScheduler store = this.store;
        JSONObject json = this.json;
        String key = TaskScheduler.createKey(store, json);
        HashMap tasks = store.tasks;
        TrackerEntry active = (TrackerEntry) tasks.get(key);

        DispatchPair callback = this.callback;
        if (active == null) {
            active = new TrackerEntry(json, callback);
            tasks.put(key, active);
        } else {
            AdConfig config = new AdConfig(json);
            active.config = config;
            active.pair = callback;
        }
        active.dispatcher = this.listener;
    }
}
