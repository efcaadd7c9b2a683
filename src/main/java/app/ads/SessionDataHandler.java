package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SessionException;
import com.ironsource.adqualitysdk.sdk.i.u134;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionDataHandler extends BridgeBase implements ClientCallbacks {
    public static final String eventTypeKey = StringFog.decrypt("", "");
    public static final String appTokenKey = StringFog.decrypt("", "");
    public static final String appTokenSetterKey = StringFog.decrypt("", "");
    public static final String bundleIdKey = StringFog.decrypt("", "");
    public static final String storeUrlKey = StringFog.decrypt("", "");
    public static final String consentGetterKey = StringFog.decrypt("", "");
    public static final String bundleIdSetterKey = StringFog.decrypt("", "");
    public static final String storeUrlGetterKey = StringFog.decrypt("", "");
    public static final String storeUrlSetterKey = StringFog.decrypt("", "");
    public static final String tagsKey = StringFog.decrypt("", "");
    public static final String tagsListKey = StringFog.decrypt("", "");
    public static final String extrasKey = StringFog.decrypt("", "");
    public static final String consentSetterKey = StringFog.decrypt("", "");
    public static final String tagsAddKey = StringFog.decrypt("", "");
    public static final String extrasGetterKey = StringFog.decrypt("", "");
    public static final String extrasSetterKey = StringFog.decrypt("", "");
    public static final String extrasClearKey = StringFog.decrypt("", "");
    public static final String bundleIdExtraKey = StringFog.decrypt("", "");
    public static final String consentExtraKey = StringFog.decrypt("", "");
    public static final String extrasPutKey = StringFog.decrypt("", "");
    public static final String hasDataKey = StringFog.decrypt("", "");
    public static final String payloadKey = StringFog.decrypt("", "");
    public static final String buildPayloadKey = StringFog.decrypt("", "");
    public final JSONObject extras = new JSONObject();
    public final ArrayList<String> tags = new ArrayList<>();
    public String appToken;
    public String bundleId;
    public u134 consentState;
    public String storeUrl;

    public SessionDataHandler() {
        super(18);
    }

    @Override
    public final Object dispatch(AdEventHandler adEventHandler, String command, ArrayList argList, CallContext context, ScopeTree scopeTree) {
        ArrayList<String> tagList = this.tags;
        JSONObject extraData = this.extras;
        Object obj;
        try {
            if (command.equals(appTokenKey)) {
                obj = this.appToken;
            } else if (command.equals(appTokenSetterKey)) {
                this.appToken = (String) BridgeBase.getArg(argList, 0, String.class);
                obj = null;
            } else if (command.equals(bundleIdKey)) {
                u134 state = this.consentState;
                obj = state != null ? state.ﾒ : null;
            } else if (command.equals(storeUrlKey)) {
                int intValue = ((Integer) BridgeBase.getArg(argList, 0, Integer.class)).intValue();
                u134 newState;
                switch (intValue) {
                    case -1:
                        newState = u134.ﾇ;
                        break;
                    case 0:
                        newState = u134.ｋ;
                        break;
                    case 1:
                        newState = u134.ﻛ;
                        break;
                    case 2:
                        newState = u134.ﻐ;
                        break;
                    case 3:
                        newState = u134.ﻏ;
                        break;
                    case 4:
                        newState = u134.ﺙ;
                        break;
                    case 5:
                        newState = u134.ﱡ;
                        break;
                    case 6:
                        newState = u134.ﱟ;
                        break;
                    case 7:
                        newState = u134.ﮐ;
                        break;
                    default:
                        newState = null;
                        break;
                }
                this.consentState = newState;
                obj = null;
            } else if (command.equals(consentGetterKey)) {
                obj = this.bundleId;
            } else if (command.equals(bundleIdSetterKey)) {
                this.bundleId = (String) BridgeBase.getArg(argList, 0, String.class);
                obj = null;
            } else if (command.equals(storeUrlGetterKey)) {
                obj = this.storeUrl;
            } else if (command.equals(storeUrlSetterKey)) {
                this.storeUrl = (String) BridgeBase.getArg(argList, 0, String.class);
                obj = null;
            } else if (command.equals(tagsKey)) {
                obj = tagList;
            } else if (command.equals(tagsListKey)) {
                String tag = (String) BridgeBase.getArg(argList, 0, String.class);
                if (!TextUtils.isEmpty(tag) && !tagList.contains(tag)) {
                    tagList.add(tag);
                }
                obj = null;
            } else if (command.equals(extrasKey)) {
                for (String tag : (List<String>) BridgeBase.getArg(argList, 0, List.class)) {
                    if (!TextUtils.isEmpty(tag) && !tagList.contains(tag)) {
                        tagList.add(tag);
                    }
                }
                obj = null;
            } else if (command.equals(consentSetterKey)) {
                obj = extraData.optString(AdKeys.KEY_APP_TOKEN);
            } else if (command.equals(tagsAddKey)) {
                String value = (String) BridgeBase.getArg(argList, 0, String.class);
                try {
                    extraData.put(AdKeys.KEY_APP_TOKEN, value);
                } catch (JSONException e) {
                    // the value is dropped if it cannot be stored
                }
                obj = null;
            } else if (command.equals(extrasGetterKey)) {
                obj = extraData.optString(AdKeys.KEY_BUNDLE_ID);
            } else if (command.equals(extrasSetterKey)) {
                String value = (String) BridgeBase.getArg(argList, 0, String.class);
                try {
                    extraData.put(AdKeys.KEY_BUNDLE_ID, value);
                } catch (JSONException e) {
                    // the value is dropped if it cannot be stored
                }
                obj = null;
            } else if (command.equals(extrasClearKey)) {
                obj = extraData.optString(AdKeys.KEY_STORE_URL);
            } else if (command.equals(bundleIdExtraKey)) {
                String value = (String) BridgeBase.getArg(argList, 0, String.class);
                try {
                    extraData.put(AdKeys.KEY_STORE_URL, value);
                } catch (JSONException e) {
                    // the value is dropped if it cannot be stored
                }
                obj = null;
            } else if (command.equals(consentExtraKey)) {
                obj = extraData.optString(AdKeys.KEY_TAGS);
            } else if (command.equals(extrasPutKey)) {
                String value = (String) BridgeBase.getArg(argList, 0, String.class);
                try {
                    extraData.put(AdKeys.KEY_TAGS, value);
                } catch (JSONException e) {
                    // the value is dropped if it cannot be stored
                }
                obj = null;
            } else if (command.equals(hasDataKey)) {
                obj = extraData;
            } else if (command.equals(payloadKey)) {
                obj = Boolean.valueOf((TextUtils.isEmpty(this.appToken) && TextUtils.isEmpty(this.bundleId) && TextUtils.isEmpty(this.storeUrl) && tagList.size() <= 0) ? false : true);
            } else if (command.equals(buildPayloadKey)) {
                obj = buildPayload();
            } else {
                new SessionException(adEventHandler, scopeTree, eventTypeKey, command).report(adEventHandler.getLogTag());
                obj = null;
            }
            return obj;
        } catch (Exception e) {
            String logTag = adEventHandler.getLogTag();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendDecrypted(builder, "", "", command);
            ErrorLogger.logError(logTag, BridgeBase.appendDecryptedAndBuild("", "", builder), e, null);
            return null;
        }
    }

    public final JSONObject buildPayload() {
        JSONObject extraData = this.extras;
        ArrayList<String> tagList = this.tags;
        JSONObject payload = new JSONObject();
        try {
            String token = this.appToken;
            if (token != null && this.consentState != null) {
                payload.putOpt(AdKeys.KEY_APP_TOKEN, token);
                payload.putOpt(AdKeys.KEY_CONSENT, this.consentState.ordinal());
            }
            payload.putOpt(AdKeys.KEY_BUNDLE_ID, this.bundleId);
            payload.putOpt(AdKeys.KEY_STORE_URL, this.storeUrl);
            if (tagList.size() > 0) {
                payload.putOpt(AdKeys.KEY_TAGS, new JSONArray(tagList));
            }
            if (extraData.length() > 0) {
                payload.putOpt(AdKeys.KEY_EXTRAS, extraData.toString());
            }
        } catch (JSONException e) {
            // whatever was added before the failure is returned
        }
        return payload;
    }
}
