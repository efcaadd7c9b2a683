package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The tracker settings of one activity class. */
public final class Config extends ConfigBase {
    public final String activityClassName;
    public final boolean exactMatch;
    public final boolean immediate;
    public final int scanDepth;
    public final String scanMode;
    public final List ignoredViews;

    public Config(JSONObject json) {
        this.activityClassName = json.optString(StringFog.decrypt("", ""));
        this.exactMatch = json.optBoolean(StringFog.decrypt("", ""));
        this.immediate = json.optBoolean(StringFog.decrypt("", ""));
        this.scanDepth = json.optInt(StringFog.decrypt("", ""), -1);
        this.scanMode = json.optString(StringFog.decrypt("", ""));
        ArrayList ignored = new ArrayList();
        JSONArray array = json.optJSONArray(StringFog.decrypt("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ignored.add(array.optString(i));
            }
        }
        this.ignoredViews = ignored;
        this.enabled = json.optBoolean(StringFog.decrypt("", ""), true);
        this.scanEnabled = true;
    }
}
