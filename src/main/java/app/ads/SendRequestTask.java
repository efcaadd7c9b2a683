package app.ads;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendRequestTask extends BaseTask {

    public final Network2 network;

    public final String event;

    public final JSONObject data;

    public SendRequestTask(Network2 network2, String event, JSONObject data) {
        this.network = network2;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        Network2 network2 = this.network;
        network2.getClass();
        Iterator it = new HashSet(network2.providers).iterator();
        JSONObject payload = this.data;
        String event = this.event;
        while (it.hasNext()) {
            JSONObject extra = ((JsonProvider) it.next()).provide(event, payload);
            if (extra != null) {
                JsonUtils.mergeInto(payload, extra, false);
            }
        }
        JSONObject keys = new JSONObject();
        try {
            keys.put(AdKeys.ID_KEY, payload.remove(AdKeys.ID_KEY));
            keys.put(AdKeys.PAYLOAD_KEY, payload.remove(AdKeys.PAYLOAD_KEY));
        } catch (JSONException unused) {
        }
        network2.client.trackEvent(event, payload, keys, new ResponseCallback(network2, event));
    }
}
