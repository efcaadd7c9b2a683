package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class JsonConfigStore extends AdConfigBase {

    public final String typeKey = StringFog.decrypt("", "");
    public final String tokenValue = (StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), ""));

    public JsonConfigStore(SdkConfig config) {
        super();
        this.sdkConfig = config;
    }

    public final boolean hasData() {
        JSONObject json;
        synchronized(this){
            json = this.json;
        }
        return json.has(typeKey);
    }

    public final String getFieldValue(String key) {
        JSONObject json;
        synchronized(this){
            json = this.json;
        }
        JSONObject j = json.optJSONObject(typeKey);
        j = j == null ? new JSONObject() : j;
        j = j.optJSONObject(key);
        if (j != null) {
            return j.optString(StringFog.decrypt("", ""));
        } else {
            return null;
        }
    }
}
