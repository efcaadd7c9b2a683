package app.ads;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject provide(String message, JSONObject extra);
}
