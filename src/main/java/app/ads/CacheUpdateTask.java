package app.ads;

import java.util.HashMap;

import org.json.JSONObject;

public final class CacheUpdateTask extends BaseTask {

    public final TaskScheduler scheduler;
    public final JSONObject json;
    public final ForwardingEventHandler handler;

    public CacheUpdateTask(TaskScheduler scheduler, JSONObject json, ForwardingEventHandler handler) {
        this.scheduler = scheduler;
        this.json = json;
        this.handler = handler;
    }

    @Override
    public final void execute() {
        TaskScheduler trk = scheduler;
        JSONObject data = json;
        String key = TaskScheduler.buildKey(trk, data);
        HashMap map = trk.lookups;
        ViewObserver tracker = (ViewObserver) map.get(key);
        if (tracker == null) {
            tracker = new ViewObserver(data);
            map.put(key, tracker);
        } else {
            tracker.applyConfig(data);
        }

        tracker.delegate = handler;
    }
}
