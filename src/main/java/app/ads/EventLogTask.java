package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventLogTask extends SafeRunnable {


    public final EventPayloadBuilder stats;
    public final String eventName;
    public final JSONObject params;
    public final JSONObject payload;
    public final boolean sendNow;
    public final PrefsHelper prefs;

    public EventLogTask(EventPayloadBuilder stats, String eventName, JSONObject params, JSONObject payload, boolean sendNow, PrefsHelper prefs) {
        this.stats = stats;
        this.eventName = eventName;
        this.params = params;
        this.payload = payload;
        this.sendNow = sendNow;
        this.prefs = prefs;
    }

    @Override
    public final void execute() throws JSONException {
        String sequencedEvent = StringFog.decrypt("", "");
        boolean isSequencedEvent = this.eventName.equals(sequencedEvent);

        EventPayloadBuilder s = this.stats;
        if (isSequencedEvent) {
            s.sequence++;
        }
        int currentState = s.state++;

        JSONObject copiedParams = JsonUtils.copyObject(this.params, false);
        copiedParams.put(StringFog.decrypt("", ""), this.eventName);
        copiedParams.put(StringFog.decrypt("", ""), currentState);

        String result = StringFog.decrypt("", "");
        JSONObject payloadJson = this.payload;
        if (payloadJson != null) {
            result = payloadJson.optString(JsonKeys.PAYLOAD_VALUE);
            String extraKey = JsonKeys.COPIED_VALUE;
            copiedParams.put(extraKey, payloadJson.optString(extraKey, null));
        }

        if (TextUtils.isEmpty(result)) {
            result = StringFog.decrypt("", "");
        }
        copiedParams.put(JsonKeys.VALUE, result);

        String fallbackKey = JsonKeys.FALLBACK_VALUE;
        if (!copiedParams.has(fallbackKey)) {
            copiedParams.put(fallbackKey, result);
        }

        boolean isFlaggedEvent = this.eventName.equals(StringFog.decrypt("", ""));
        JSONObject postedPayload = s.collectDeviceInfo(copiedParams, this.sendNow, true, isFlaggedEvent);

        ConfigApplyTask applyTask = new ConfigApplyTask(this, postedPayload);
        ThreadUtils.runOffMain(applyTask);
    }
}
