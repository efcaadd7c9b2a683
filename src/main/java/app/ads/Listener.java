package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad revenue record: built by the revenue reporter, or by a script through its named functions. */
public final class Listener implements ClientCallbacks {
    public static final String SET_CUSTOM = StringFog.decrypt("", "");
    public static final String SET_REVENUE = StringFog.decrypt("", "");
    public static final String SET_NETWORK = StringFog.decrypt("", "");
    public static final String SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String SET_CUSTOM_DATA = StringFog.decrypt("", "");
    public static final String TO_JSON = StringFog.decrypt("", "");
    public boolean isCustom;
    public double revenue;
    public String mediationNetwork;
    public String placement;
    public String customData;

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), isCustom);
            json.put(StringFog.decrypt("", ""), revenue);
            json.putOpt(StringFog.decrypt("", ""), mediationNetwork);
            json.putOpt(StringFog.decrypt("", ""), placement);
            json.putOpt(StringFog.decrypt("", ""), customData);
        } catch (JSONException e) {
            AdLogger.logError(RevenueReporter.REVENUE_TAG);
        }
        return json;
    }

    @Override
    public final Object dispatch(AdEventHandler adEventHandler, String str, ArrayList arrayList, CallContext callContext, ScopeTree scopeTree) {
        if (str.equals(SET_CUSTOM)) {
            isCustom = (Boolean) BridgeBase.getArg(arrayList, 0, Boolean.class);
        } else if (str.equals(SET_REVENUE)) {
            revenue = ((Number) BridgeBase.getArg(arrayList, 0, Number.class)).doubleValue();
        } else if (str.equals(SET_NETWORK)) {
            mediationNetwork = (String) BridgeBase.getArg(arrayList, 0, String.class);
        } else if (str.equals(SET_PLACEMENT)) {
            placement = (String) BridgeBase.getArg(arrayList, 0, String.class);
        } else if (str.equals(SET_CUSTOM_DATA)) {
            customData = (String) BridgeBase.getArg(arrayList, 0, String.class);
        } else if (str.equals(TO_JSON)) {
            return toJson();
        } else {
            throw new com.ironsource.adqualitysdk.sdk.runtime.SessionException(adEventHandler, scopeTree, RevenueReporter.REVENUE_TAG, str);
        }
        return this;
    }
}
