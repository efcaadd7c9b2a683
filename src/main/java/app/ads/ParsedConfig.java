package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParsedConfig extends ConfigBase {
    public String placement;
    public String format;
    public String network;

    public ParsedConfig(JSONObject json) {
        boolean active = false;
        this.placement = json.optString(StringFog.decrypt("", ""));
        this.format = json.optString(StringFog.decrypt("", ""));
        this.network = json.optString(StringFog.decrypt("", ""));
        this.name = json.optString(StringFog.decrypt("", ""));
        this.ready = false;
        List list = null;
        if (!TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")))) {
            active = true;
        } else if (json.optBoolean(StringFog.decrypt("", "")) || json.optBoolean(StringFog.decrypt("", ""))) {
            active = true;
        }
        this.active = active;
        this.assignIds = json.optBoolean(StringFog.decrypt("", ""));
        this.keyedStates = json.optBoolean(StringFog.decrypt("", ""));
        if (!TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")))) {
            list = Arrays.asList(json.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        }
        this.values = list;
        this.enabled = json.optBoolean(StringFog.decrypt("", ""), true);
        this.keepListener = false;
        this.synchronous = json.optBoolean(StringFog.decrypt("", ""));
        this.retryOnLayout = json.optBoolean(StringFog.decrypt("", ""));
        JSONArray itemsArray = json.optJSONArray(StringFog.decrypt("", ""));
        List list2 = null;
        if (itemsArray != null) {
            list2 = new ArrayList();
            for (int i = 0; i < itemsArray.length(); i++) {
                Object obj = itemsArray.opt(i);
                if (obj != null) {
                    list2.add(obj);
                }
            }
        }
        if (list2 != null) {
            this.items = list2;
        }
    }

    public ParsedConfig() {
    }
}
