package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdPayload2 extends AdConfigBase {

    public static final String KEY_TYPE = StringFog.decrypt("", "");

    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_ITEMS = StringFog.decrypt("", "");

    public final String getType() {
        JSONObject json;

        synchronized (this) {
            json = this.json;
        }

        return json.optString(KEY_TYPE);
    }

    public final JSONObject getExtras() {
        JSONObject json;

        synchronized (this) {
            json = this.json;
        }

        return json.optJSONObject(KEY_EXTRAS);
    }

    public final JSONArray getItems() {
        JSONObject json;

        synchronized (this) {
            json = this.json;
        }

        return json.optJSONArray(KEY_ITEMS);
    }
}
