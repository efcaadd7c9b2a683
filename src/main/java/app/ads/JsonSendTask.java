package app.ads;

import app.holder.ContextWrapper2;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSendTask extends SafeRunnable {
    public final EventPayloadBuilder sender;
    public final boolean flag;
    public final JSONArray array;
    public final ContextWrapper2 callback;

    public JsonSendTask(EventPayloadBuilder sender, boolean flag, JSONArray array,
                        ContextWrapper2 callback) {
        this.sender = sender;
        this.flag = flag;
        this.array = array;
        this.callback = callback;
    }

    @Override
    public final void execute() throws JSONException {
        JSONObject obj = sender.collectDeviceInfo(null, flag, false, false);
        try {
            obj.put(StringFog.decrypt("", ""), array);
        } catch (JSONException e) {
            String tag = StringFog.decrypt(
                    "",
                    "");
            StringFog.decrypt("",
                    "");
            AdLogger.logError(tag, tag, null, false);
        }
        ThreadUtils.runOffMain(new ReportSendTask(this, obj));
    }
}
