package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class TaskScheduler {
    public HashMap<String, ActivityTracker> trackers;
    public java.util.ArrayList entries;
    public HashMap tasks;


    public final HashMap sessions = new HashMap();
    public final HashMap lookups = new HashMap();
    public final HashMap listeners = new HashMap();

    static {
        StringFog.decrypt("", "");
    }

    public static String buildKey(TaskScheduler scheduler, JSONObject json) {
        StringBuilder sb = new StringBuilder();
        sb.append(json.optString(StringFog.decrypt("", "")));
        sb.append(StringFog.decrypt("", ""));
        sb.append(json.optString(StringFog.decrypt("", "")));
        sb.append(json.optString(StringFog.decrypt("", "")));
        sb.append(json.optString(StringFog.decrypt("", "")));
        return sb.toString();
    }
}
