package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigSettings extends AdConfigBase {
    public int defaultDelay = 100;
    public static final String TIMESTAMP_KEY = StringFog.decrypt("", "");

    public static final String FAIL_COUNT = StringFog.decrypt("", "");
    public static final String KEY_MIN_INTERVAL = StringFog.decrypt("", "");
    public static final String KEY_MAX_AGE = StringFog.decrypt("", "");
    public static final String KEY_VERSION = StringFog.decrypt("", "");
    public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    public final String serverUrl = StringFog.decrypt("", "");
    public final String fallbackUrl = StringFog.decrypt("", "");

    public AdConfigSettings(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /** When the config was first fetched, in device time; 0 before that. */
    public final synchronized long getStartTimestamp() {
        return json != null ? json.optLong(KEY_VERSION, 0L) : 0L;
    }

    /** When the config was last fetched, in device time; 0 before that. */
    public final synchronized long getCurrentTimestamp() {
        return json != null ? json.optLong(TIMESTAMP_KEY, 0L) : 0L;
    }

    public final String getUrl() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        JSONObject optJSONObject = json.optJSONObject(StringFog.decrypt("", ""));
        return optJSONObject != null ? optJSONObject.optString(StringFog.decrypt("", ""), this.fallbackUrl) : this.fallbackUrl;
    }

    public final long getMaxAgeMillis() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        return json.optLong(KEY_MAX_AGE, 0L);
    }

    public final long getMinIntervalMillis() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        return json.optLong(KEY_MIN_INTERVAL, 0L);
    }

    public final int getPort() {
        if (ConfigHolder.getInstance().cacheEnabled) {
            JSONObject json;
            synchronized (this) {
                json = this.json;
            }
            if (json.optBoolean(StringFog.decrypt("", ""), false)) {
                return getMaxCacheSize();
            }
        }
        return getJson().optInt(StringFog.decrypt("", ""), 9850);
    }

    public final int getBatchSize() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        return json.optInt(StringFog.decrypt("", ""), 40);
    }

    public final HashMap getLimits() {
        HashMap hashMap = new HashMap();
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        JSONObject optJSONObject = json.optJSONObject(StringFog.decrypt("", ""));
        if (optJSONObject != null) {
            Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                int optInt = optJSONObject.optInt(next, -1);
                if (optInt >= 0) {
                    hashMap.put(next, Integer.valueOf(optInt));
                }
            }
        }
        return hashMap;
    }

    public final ArrayList getAdUnits() {
        SdkConfig sdkConfig = this.sdkConfig;
        JSONObject payload = sdkConfig.payload;
        String source = sdkConfig.source;
        ArrayList adUnits = new ArrayList<>();
        String tag = JsonUtils.TAG;
        JSONArray array = payload.optJSONArray(source);
        if (array != null) {
            adUnits = JsonUtils.toList(array);
        }
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        String key = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList<>();
        JSONArray array2 = json.optJSONArray(key);
        adUnits.addAll(array2 != null ? JsonUtils.toList(array2) : emptyList);
        return adUnits;
    }

    public final int getMaxCacheSize() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        return json.optInt(StringFog.decrypt("", ""), 1000000);
    }
}
