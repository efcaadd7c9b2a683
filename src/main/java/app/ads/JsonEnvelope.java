package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    public JSONObject json;
    public String id;


    public final String uuid;
    public final JSONObject payload;

    public JsonEnvelope(JSONObject payload) {
        this.uuid = java.util.UUID.randomUUID().toString();
        this.payload = payload;
    }

    public JsonEnvelope(String uuid, JSONObject payload) {
        this.uuid = uuid;
        this.payload = payload;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject data = new JSONObject();
        data.put(StringFog.decrypt("", ""), payload);
        data.put(StringFog.decrypt("", ""), uuid);
        return data;
    }
}
