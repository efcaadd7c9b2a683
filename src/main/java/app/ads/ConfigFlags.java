package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigFlags {
    public final String key;
    public final boolean enabled;
    public final boolean debug;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigFlags(JSONObject json) {
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        this.debug = json.optBoolean(StringFog.decrypt("", ""));
        this.key = InternedStrings.intern(json.optString(StringFog.decrypt("", "")));
    }
}
