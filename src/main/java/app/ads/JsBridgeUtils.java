package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsBridgeUtils extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject toJsonArg(ArrayList args) {
        JSONObject obj = (JSONObject) getArg(args, 0, JSONObject.class);
        boolean wrap = true;
        if (args.size() > 1) {
            wrap = ((Boolean) getArg(args, 1, Boolean.class)).booleanValue();
        }
        return JsonUtils.copyObject(obj, wrap);
    }

    public static JSONObject getInfo(AdEventHandler h) {
        return h.config;
    }

    public static void mergeJson(ArrayList args) {
        JSONObject target = (JSONObject) getArg(args, 0, JSONObject.class);
        JSONObject source = (JSONObject) getArg(args, 1, JSONObject.class);
        boolean deep = true;
        if (args.size() > 2) {
            deep = ((Boolean) getArg(args, 2, Boolean.class)).booleanValue();
        }
        JsonUtils.mergeInto(target, source, deep);
    }

    public static void setInfo(AdEventHandler h, ArrayList args) {
        JSONObject obj = (JSONObject) getArg(args, 0, JSONObject.class);
        h.config = JsonUtils.copyObject(obj, true);
    }

    public JsBridgeUtils(int i) {
        super(i);
    }
}
