package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 视图树 JSON 的工具：比较两份 JSON 是否相同，向父节点追加子视图
 */
public final class JsonUtils {

    private static final String CHILD_VIEWS = "childViews";

    private JsonUtils() {
    }

    /** 两份 JSON 的键和值都相同才相等；都为 null 也算相等 */
    public static boolean areEqual(JSONObject a, JSONObject b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !valuesEqual(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object x, Object y) {
        if (x instanceof JSONObject && y instanceof JSONObject) {
            return areEqual((JSONObject) x, (JSONObject) y);
        }
        if (x instanceof JSONArray && y instanceof JSONArray) {
            JSONArray ax = (JSONArray) x;
            JSONArray ay = (JSONArray) y;
            if (ax.length() != ay.length()) {
                return false;
            }
            for (int i = 0; i < ax.length(); i++) {
                if (!valuesEqual(ax.opt(i), ay.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return x == null ? y == null : x.equals(y);
    }

    /** 把 child 加到 parent 的 childViews 数组中 */
    public static void addChild(JSONObject parent, JSONObject child) {
        try {
            JSONArray children = parent.optJSONArray(CHILD_VIEWS);
            if (children == null) {
                children = new JSONArray();
                parent.put(CHILD_VIEWS, children);
            }
            children.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
