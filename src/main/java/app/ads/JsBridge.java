package app.ads;

import org.json.JSONObject;

/**
 * Carries a named event with its data to the script runtime.
 */
public interface JsBridge {
    void sendEvent(String name, JSONObject data, Object extra, Object callback);
}
