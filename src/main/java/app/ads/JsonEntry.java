package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEntry implements Comparable {
    public final JsonEnvelope holder;

    public JsonEntry(JsonEnvelope envelope) {
        this.holder = envelope;
    }

    public final String getStringField() {
        JSONObject json;
        synchronized (this) {
            json = this.holder.json;
        }
        return json.optString(StringFog.decrypt("", ""), null);
    }

    public final long getIntField() {
        JSONObject json;
        synchronized (this) {
            json = this.holder.json;
        }
        return json.optInt(StringFog.decrypt("", ""));
    }

    public final synchronized JSONObject getJson() {
        return this.holder.json;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        JSONObject json;
        JsonEntry jsonEntry = (JsonEntry) obj;
        synchronized (this) {
            json = this.holder.json;
        }
        long optLong = json.optLong(StringFog.decrypt("", ""));
        long expiry = jsonEntry.getExpiry();
        if (optLong < expiry) {
            return -1;
        }
        if (optLong != expiry) {
            return 1;
        }
        long intField = getIntField();
        long otherIntField = jsonEntry.getIntField();
        if (intField >= otherIntField) {
            return intField == otherIntField ? 0 : 1;
        }
        return -1;
    }

    public final long getExpiry() {
        JSONObject json;
        synchronized (this) {
            json = this.holder.json;
        }
        return json.optLong(StringFog.decrypt("", ""));
    }

    public final void setStringField(String value) {
        try {
            JSONObject json;
            synchronized (this) {
                json = this.holder.json;
            }
            json.put(StringFog.decrypt("", ""), value);
        } catch (JSONException e) {
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonEntry.class == obj.getClass()) {
            return this.holder.id.equals(((JsonEntry) obj).holder.id);
        }
        return false;
    }

    public final synchronized void fillMap(HashMap hashMap, int limit) {
        JSONObject json = this.holder.json;
        if (json != null) {
            JsonUtils.truncateValues(json, limit, hashMap);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        JSONObject json;
        synchronized (this) {
            json = this.holder.json;
        }
        if (json != null) {
            return getJson().hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        JSONObject json;
        synchronized (this) {
            json = this.holder.json;
        }
        return json.toString();
    }
}
