package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** One ad unit's script config as the server sends it, with the unit's global script scope. */
public final class AdUnitConfig {
    public static final String TITLES_KEY = StringFog.decrypt("", "");
    public static final String ADAPTER_INFO_KEY = StringFog.decrypt("", "");
    public final JSONObject json;
    public final Object settings;
    public final String tag;
    public final String name;
    public final String placementId;
    public final String placement;
    public final String slot;
    public final String adUnitId;
    public final String key;
    public final String module;
    public final String requestId;
    public final String sourceName;
    public final String prefix;
    public final int errorCode;
    public final String errorMessage;
    public String title;
    public ConfigItem adapterInfo;
    public final HashMap pages = new HashMap();
    public final ScopeTree variables = new ScopeTree();

    public AdUnitConfig(String result, Object unitSettings) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(result);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        this.json = parsed;
        this.settings = unitSettings;
        this.tag = parsed.optString(StringFog.decrypt("", ""));
        this.name = parsed.optString(StringFog.decrypt("", ""));
        this.placementId = parsed.optString(StringFog.decrypt("", ""));
        this.placement = parsed.optString(StringFog.decrypt("", ""));
        this.slot = parsed.optString(StringFog.decrypt("", ""));
        this.adUnitId = parsed.optString(StringFog.decrypt("", ""));
        this.key = parsed.optString(StringFog.decrypt("", ""));
        this.module = parsed.optString(StringFog.decrypt("", ""));
        this.requestId = parsed.optString(StringFog.decrypt("", ""));
        this.sourceName = parsed.optString(StringFog.decrypt("", ""));
        this.prefix = parsed.optString(StringFog.decrypt("", ""), null);
        this.errorCode = parsed.optInt(StringFog.decrypt("", ""));
        this.errorMessage = parsed.optString(StringFog.decrypt("", ""), null);
    }

    /** The lowest SDK version the unit's scripts run on, or null when any will do. */
    public final String getMinSdkVersion() {
        return json.optString(StringFog.decrypt("", ""), null);
    }

    /** The unit's script pages by type name. */
    public final HashMap getPages() {
        return pages;
    }

    public final ScopeTree getVariables() {
        return variables;
    }
}
