package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdFormatE extends BridgeBase implements ClientCallbacks {
    public static final String callTag = StringFog.decrypt("", "");
    public static final String keyAdTypeGet = StringFog.decrypt("", "");
    public static final String keyAdTypeSet = StringFog.decrypt("", "");
    public static final String keyAppKeyGet = StringFog.decrypt("", "");
    public static final String keyAppKeySet = StringFog.decrypt("", "");
    public static final String keyBundleGet = StringFog.decrypt("", "");
    public static final String keyBundleSet = StringFog.decrypt("", "");
    public static final String keyExtraGet = StringFog.decrypt("", "");
    public static final String keyExtraSet = StringFog.decrypt("", "");
    public static final String keyHostGet = StringFog.decrypt("", "");
    public static final String keyHostSet = StringFog.decrypt("", "");
    public static final String keyJson = StringFog.decrypt("", "");
    public static final String keyLevelGet = StringFog.decrypt("", "");
    public static final String keyLevelSet = StringFog.decrypt("", "");
    public static final String keyNetworkGet = StringFog.decrypt("", "");
    public static final String keyNetworkSet = StringFog.decrypt("", "");
    public static final String keyPlacementGet = StringFog.decrypt("", "");
    public static final String keyPlacementSet = StringFog.decrypt("", "");
    public static final String keyPrimaryGet = StringFog.decrypt("", "");
    public static final String keyPrimarySet = StringFog.decrypt("", "");
    public static final String keyRequestGet = StringFog.decrypt("", "");
    public static final String keyRequestSet = StringFog.decrypt("", "");
    public static final String keySessionGet = StringFog.decrypt("", "");
    public static final String keySessionSet = StringFog.decrypt("", "");
    public static final String keyTokenGet = StringFog.decrypt("", "");
    public static final String keyTokenSet = StringFog.decrypt("", "");
    public String adTypeValue;
    public String appKeyValue;
    public String bundleValue;
    public String extraValue;
    public String hostValue;
    public String levelValue;
    public String networkValue;
    public String placementValue;
    public String primaryValue;
    public String requestValue;
    public String sessionValue;
    public String tokenValue;

    public AdFormatE(int type) {
        super(type);
    }

    @Override
    public final Object dispatch(
        AdEventHandler context, String name,
        ArrayList args, CallContext ctx, ScopeTree scope) {
        try {
            // Named getter/setter dispatch; unmatched names are reported below.
            switch (name.hashCode()) {
                case -2118395364:
                    if (name.equals(keyHostGet)) {
                        return this.hostValue;
                    }
                    break;
                case -2061646392:
                    if (name.equals(keyPlacementSet)) {
                        this.placementValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1670022962:
                    if (name.equals(keyTokenSet)) {
                        this.tokenValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1616003519:
                    if (name.equals(keyRequestGet)) {
                        return this.requestValue;
                    }
                    break;
                case -1585083924:
                    if (name.equals(keyAdTypeSet)) {
                        this.adTypeValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1581443134:
                    if (name.equals(keyTokenGet)) {
                        return this.tokenValue;
                    }
                    break;
                case -1448564938:
                    if (name.equals(keySessionGet)) {
                        return this.sessionValue;
                    }
                    break;
                case -1295434132:
                    if (name.equals(keyExtraSet)) {
                        this.extraValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1207642840:
                    if (name.equals(keyHostSet)) {
                        this.hostValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -1027873480:
                    if (name.equals(keyAppKeySet)) {
                        this.appKeyValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -869156349:
                    if (name.equals(keyJson)) {
                        return this.toJson();
                    }
                    break;
                case -841872307:
                    if (name.equals(keyRequestSet)) {
                        this.requestValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -587837303:
                    if (name.equals(keyLevelSet)) {
                        this.levelValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case -75693804:
                    if (name.equals(keyPrimaryGet)) {
                        return this.primaryValue;
                    }
                    break;
                case 476302072:
                    if (name.equals(keyExtraGet)) {
                        return this.extraValue;
                    }
                    break;
                case 684328276:
                    if (name.equals(keyPlacementGet)) {
                        return this.placementValue;
                    }
                    break;
                case 1014959530:
                    if (name.equals(keySessionSet)) {
                        this.sessionValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1076166944:
                    if (name.equals(keyBundleGet)) {
                        return this.bundleValue;
                    }
                    break;
                case 1243605525:
                    if (name.equals(keyLevelGet)) {
                        return this.levelValue;
                    }
                    break;
                case 1330288580:
                    if (name.equals(keyAppKeyGet)) {
                        return this.appKeyValue;
                    }
                    break;
                case 1390601082:
                    if (name.equals(keyNetworkSet)) {
                        this.networkValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1799130848:
                    if (name.equals(keyAdTypeGet)) {
                        return this.adTypeValue;
                    }
                    break;
                case 1850298156:
                    if (name.equals(keyBundleSet)) {
                        this.bundleValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
                case 1951713542:
                    if (name.equals(keyNetworkGet)) {
                        return this.networkValue;
                    }
                    break;
                case 1984415776:
                    if (name.equals(keyPrimarySet)) {
                        this.primaryValue = (String) getArg(args, 0, String.class);
                        return null;
                    }
                    break;
            }

            new com.ironsource.adqualitysdk.sdk.runtime.SessionException(context, scope, callTag, name)
                    .report(context.getLogTag());
            return null;
        } catch (Exception e) {
            String tag = context.getLogTag();
            StringBuilder sb = new StringBuilder();
            appendParts(sb, "", "", name);
            ErrorLogger.logError(tag, appendDecryptedAndBuild("", "", sb), e, null);
            return null;
        }
    }

    public final JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            j.putOpt(AdKeys.PRIMARY, this.primaryValue);
            j.putOpt(AdKeys.HOST, this.hostValue);
            j.putOpt(AdKeys.REQUEST, this.requestValue);
            j.putOpt(AdKeys.BUNDLE, this.bundleValue);
            j.putOpt(AdKeys.APP_KEY, this.appKeyValue);
            j.putOpt(AdKeys.PLACEMENT, this.placementValue);
            j.putOpt(AdKeys.NETWORK, this.networkValue);
            j.putOpt(AdKeys.LEVEL, this.levelValue);
            j.putOpt(AdKeys.SESSION, this.sessionValue);
        } catch (JSONException ignored) {
        }
        return j;
    }
}
