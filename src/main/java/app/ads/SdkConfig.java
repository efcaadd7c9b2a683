package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfig {

    public static final String PREFIX_KEY = StringFog.decrypt("", "");
    public static final String SUFFIX_KEY = StringFog.decrypt("", "");
    public static final String SEPARATOR = StringFog.decrypt("", "");

    public final List requiredKeys = Arrays.asList(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        ""
    );
    public final ArrayList pendingItems = new ArrayList();
    public final String adUnitId = StringFog.decrypt("", "");
    public final String placement = StringFog.decrypt("", "");
    public final String format = StringFog.decrypt("", "");
    public final String version = StringFog.decrypt("", "");
    public final String bundle = StringFog.decrypt("", "");
    public final String source = StringFog.decrypt("", "");
    public JSONObject payload = new JSONObject();
    public final JSONObject extras = new JSONObject();

    public SdkConfig() {
        List<String> excludedNames = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        );
        StringFog.decrypt("", "");
        try {
            for (String name : excludedNames) {
                extras.put(name, StringFog.decrypt("", ""));
            }
        } catch (JSONException ignored) {
        }
    }
}
