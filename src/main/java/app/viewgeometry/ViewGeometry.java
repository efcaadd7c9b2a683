package app.viewgeometry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The position and size of a view on screen, as measurement reports carry it.
 */
public final class ViewGeometry {
    private ViewGeometry() {
    }

    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
