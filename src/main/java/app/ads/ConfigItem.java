package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigItem {
    public String name;
    public boolean enabled;
    public String value;
    public String type;
    public String source;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigItem(JSONObject object) {
        if (object != null) {
            name = object.optString(StringFog.decrypt("", ""));
            value = object.optString(StringFog.decrypt("", ""));
            type = object.optString(StringFog.decrypt("", ""));
            source = object.optString(StringFog.decrypt("", ""));
            enabled = object.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
