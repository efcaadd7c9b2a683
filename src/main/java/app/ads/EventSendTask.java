package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventSendTask extends SafeRunnable {

    public final EventDispatcher owner;
    public final String eventName;
    public final JSONObject eventData;

    public EventSendTask(EventDispatcher owner, String eventName, JSONObject eventData) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        EventDispatcher dispatcher = owner;
        String name = eventName;
        JSONObject data = eventData;
        if (dispatcher.closed) {
            return;
        }
        JsBridge bridge = ((AdController) dispatcher.host.controller).bridge;
        if (bridge == null) {
            String tag = AdController.TAG;
            StringFog.decrypt("", "");
            AdLogger.logError(tag);
            return;
        }
        bridge.sendEvent(name, data, null, null);
    }
}
