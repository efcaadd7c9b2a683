package app.ads;

import org.json.JSONArray;

/** App keys a placement is handled for, from the config; an absent list matches none. */
public final class PlacementHandler {
    public final JSONArray appKeys;

    public PlacementHandler(JSONArray jsonArray) {
        this.appKeys = jsonArray;
    }

    public final boolean matches(String appKey) {
        if (appKeys == null || appKey == null) {
            return false;
        }
        for (int i = 0; i < appKeys.length(); i++) {
            if (appKey.equals(appKeys.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
