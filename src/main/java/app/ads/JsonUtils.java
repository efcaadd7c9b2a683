package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    public static String truncateStrings(int limit, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            truncateValues((JSONObject) value, limit, null);
        } else if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            for (int i = 0; i < arr.length(); i++) {
                String temp = truncateStrings(limit, arr.opt(i));
                if (temp != null) {
                    arr.put(i, temp);
                }
            }
        } else if (value instanceof String) {
            String str = (String) value;
            if (str.length() > limit) {
                return BridgeBase.appendDecrypted("", "", new StringBuilder().append(str.substring(0, limit)));
            } else {
                return str;
            }
        }
        return null;
    }

    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object obj = array.opt(i);
            if (obj != null) {
                list.add(obj);
            }
        }
        return list;
    }

    public static JSONObject buildStatsJson(int set, int miss, long hitRate, long missRate) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (hitRate > -1) {
                jSONObject.put(StringFog.decrypt("",""), set);
                jSONObject.put(StringFog.decrypt("",""), miss);
                jSONObject.put(StringFog.decrypt("",""), hitRate);
                jSONObject.put(StringFog.decrypt("",""), missRate);
            } else {
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException unused) {
            StringFog.decrypt("","");
            AdLogger.i(TAG, TAG, null, false);
        }
        return jSONObject;
    }

    public static JSONObject copyObject(JSONObject source, boolean stripIgnored) {
        if (source != null) {
            try {
                JSONObject copy = new JSONObject(source.toString());
                if (stripIgnored) {
                    copy.remove(AdKeys.ignoredKey);
                }
                return copy;
            } catch (JSONException unused) {
            }
        }
        return new JSONObject();
    }

    public static void truncateValues(JSONObject json, int defaultMaxLength, HashMap<String, Integer> keyToMaxLength) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String key = names.optString(i);
                    Integer maxLength = keyToMaxLength != null ? keyToMaxLength.get(key) : null;
                    String value = truncateStrings(maxLength != null ? maxLength : defaultMaxLength, json.opt(key));
                    if (value != null) {
                        if (value.equals("")) {
                            value = null;
                        }
                        json.put(key, value);
                    }
                }
            }
        } catch (JSONException unused) {
            StringFog.decrypt("","");
            AdLogger.i(TAG, TAG, null, false);
        }
    }

    public static void mergeInto(JSONObject into, JSONObject other, boolean stripIgnored) {
        if (!(into == null || other == null)) {
            Iterator<String> it = other.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    into.put(key, other.opt(key));
                } catch (JSONException unused) {
                }
            }
            if (stripIgnored) {
                into.remove(AdKeys.ignoredKey);
            }
        }
    }
}
