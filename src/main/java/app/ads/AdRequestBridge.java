package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SessionException;
import com.ironsource.adqualitysdk.sdk.i.u3bd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestBridge extends BridgeBase implements ClientCallbacks {

    public static final String keyTag = StringFog.decrypt("", "");
    public static final String keyPrimaryUrls = StringFog.decrypt("", "");
    public static final String keySecondaryUrls = StringFog.decrypt("", "");
    public static final String keyFifthUrls = StringFog.decrypt("", "");
    public static final String keyImpressionUrls = StringFog.decrypt("", "");
    public static final String keyTertiaryUrls = StringFog.decrypt("", "");
    public static final String keyFirstStatus = StringFog.decrypt("", "");
    public static final String keySecondStatus = StringFog.decrypt("", "");
    public static final String keyPrimaryUrl = StringFog.decrypt("", "");
    public static final String keyFourthUrls = StringFog.decrypt("", "");
    public static final String keySecondaryUrl = StringFog.decrypt("", "");
    public static final String keyThirdUrl = StringFog.decrypt("", "");
    public static final String keyTertiaryUrl = StringFog.decrypt("", "");
    public static final String keyTertiaryUrlList = StringFog.decrypt("", "");
    public static final String keyImpressionUrl = StringFog.decrypt("", "");
    public static final String keySecondaryUrlList = StringFog.decrypt("", "");
    public static final String keyFifthUrl = StringFog.decrypt("", "");
    public static final String keyFourthUrl = StringFog.decrypt("", "");
    public static final String keyStatusLevel = StringFog.decrypt("", "");
    public static final String keyExtras = StringFog.decrypt("", "");
    public static final String keyExtrasValue = StringFog.decrypt("", "");
    public static final String keyExtrasPrimary = StringFog.decrypt("", "");
    public static final String keyExtrasSecondary = StringFog.decrypt("", "");
    public static final String keyExtrasTertiary = StringFog.decrypt("", "");
    public static final String keyExtrasImpression = StringFog.decrypt("", "");
    public static final String keyExtrasFourth = StringFog.decrypt("", "");
    public static final String keyExtrasSecondaryUrl = StringFog.decrypt("", "");
    public static final String keyExtrasThirdUrl = StringFog.decrypt("", "");
    public static final String keyExtrasFifth = StringFog.decrypt("", "");
    public static final String keyExtrasFifthRead = StringFog.decrypt("", "");
    public static final String keyExtrasAll = StringFog.decrypt("", "");
    public static final String keyExtrasReplace = StringFog.decrypt("", "");
    public static final String keyExtrasValueAlt = StringFog.decrypt("", "");
    public static final String keyExtrasGet = StringFog.decrypt("", "");
    public static final String keyCountAll = StringFog.decrypt("", "");
    public static final String keyBuildPayload = StringFog.decrypt("", "");

    public final ArrayList primaryUrls = new ArrayList();
    public final ArrayList secondaryUrls = new ArrayList();
    public final ArrayList tertiaryUrls = new ArrayList();
    public final ArrayList impressionUrls = new ArrayList();
    public final ArrayList fifthUrls = new ArrayList();
    public u3bd firstStatus;
    public u3bd secondStatus;
    public JSONObject extras = new JSONObject();

    public AdRequestBridge() {
        super(18);
    }

    public static void addUnique(String value, ArrayList target) {
        if (target == null || TextUtils.isEmpty(value) || target.contains(value)) {
            return;
        }
        target.add(value);
    }

    public static void addAllUnique(List values, ArrayList target) {
        if (values == null) {
            return;
        }
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            addUnique((String) iterator.next(), target);
        }
    }

    @Override
    public final Object dispatch(AdEventHandler adHandler, String word, ArrayList args, CallContext context, ScopeTree scopeTree) {
        try {
            if (word.equals(keyPrimaryUrls)) {
                return primaryUrls;
            } else {
                if (word.equals(keySecondaryUrls)) {
                    return secondaryUrls;
                } else {
                    if (word.equals(keyFifthUrls)) {
                        return fifthUrls;
                    } else {
                        if (word.equals(keyImpressionUrls)) {
                            return impressionUrls;
                        } else {
                            if (word.equals(keyTertiaryUrls)) {
                                return tertiaryUrls;
                            } else {
                                if (word.equals(keyFirstStatus)) {
                                    return firstStatus.ﾒ;
                                } else {
                                    if (word.equals(keySecondStatus)) {
                                        return secondStatus.ﾒ;
                                    } else {
                                        if (word.equals(keyPrimaryUrl)) {
                                            addUnique((String) BridgeBase.getArg(args, 0, String.class), primaryUrls);
                                            return null;
                                        } else {
                                            if (word.equals(keyFourthUrls)) {
                                                addAllUnique((List) BridgeBase.getArg(args, 0, List.class), primaryUrls);
                                                return null;
                                            } else {
                                                if (word.equals(keySecondaryUrl)) {
                                                    addUnique((String) BridgeBase.getArg(args, 0, String.class), secondaryUrls);
                                                    return null;
                                                } else {
                                                    if (word.equals(keyThirdUrl)) {
                                                        addAllUnique((List) BridgeBase.getArg(args, 0, List.class), secondaryUrls);
                                                        return null;
                                                    } else {
                                                        if (word.equals(keyTertiaryUrl)) {
                                                            addUnique((String) BridgeBase.getArg(args, 0, String.class), tertiaryUrls);
                                                            return null;
                                                        } else {
                                                            if (word.equals(keyTertiaryUrlList)) {
                                                                addAllUnique((List) BridgeBase.getArg(args, 0, List.class), tertiaryUrls);
                                                                return null;
                                                            } else {
                                                                if (word.equals(keyImpressionUrl)) {
                                                                    addUnique((String) BridgeBase.getArg(args, 0, String.class), impressionUrls);
                                                                    return null;
                                                                } else {
                                                                    if (word.equals(keySecondaryUrlList)) {
                                                                        addAllUnique((List) BridgeBase.getArg(args, 0, List.class), impressionUrls);
                                                                        return null;
                                                                    } else {
                                                                        if (word.equals(keyFifthUrl)) {
                                                                            addUnique((String) BridgeBase.getArg(args, 0, String.class), fifthUrls);
                                                                            return null;
                                                                        } else {
                                                                            if (word.equals(keyFourthUrl)) {
                                                                                addAllUnique((List) BridgeBase.getArg(args, 0, List.class), fifthUrls);
                                                                                return null;
                                                                            } else {
                                                                                if (word.equals(keyStatusLevel)) {
                                                                                    int id = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
                                                                                    // Unknown levels leave the current status unchanged
                                                                                    u3bd status;
                                                                                    switch (id) {
                                                                                        case -1:
                                                                                            status = u3bd.ﾇ;
                                                                                            break;
                                                                                        case 0:
                                                                                            status = u3bd.ｋ;
                                                                                            break;
                                                                                        case 1:
                                                                                            status = u3bd.ﻛ;
                                                                                            break;
                                                                                        case 2:
                                                                                            status = u3bd.ﻐ;
                                                                                            break;
                                                                                        case 3:
                                                                                            status = u3bd.ﻏ;
                                                                                            break;
                                                                                        case 4:
                                                                                            status = u3bd.ﺙ;
                                                                                            break;
                                                                                        case 5:
                                                                                            status = u3bd.ﱡ;
                                                                                            break;
                                                                                        case 6:
                                                                                            status = u3bd.ﱟ;
                                                                                            break;
                                                                                        default:
                                                                                            status = null;
                                                                                            break;
                                                                                    }
                                                                                    if (status != null) {
                                                                                        firstStatus = status;
                                                                                    }
                                                                                    return null;
                                                                                } else if (word.equals(keyExtras)) {
                                                                                    int id2 = ((Integer) BridgeBase.getArg(args, 0, Integer.class)).intValue();
                                                                                    // Unknown levels leave the current status unchanged
                                                                                    u3bd status2;
                                                                                    switch (id2) {
                                                                                        case -1:
                                                                                            status2 = u3bd.ﾇ;
                                                                                            break;
                                                                                        case 0:
                                                                                            status2 = u3bd.ｋ;
                                                                                            break;
                                                                                        case 1:
                                                                                            status2 = u3bd.ﻛ;
                                                                                            break;
                                                                                        case 2:
                                                                                            status2 = u3bd.ﻐ;
                                                                                            break;
                                                                                        case 3:
                                                                                            status2 = u3bd.ﻏ;
                                                                                            break;
                                                                                        case 4:
                                                                                            status2 = u3bd.ﺙ;
                                                                                            break;
                                                                                        case 5:
                                                                                            status2 = u3bd.ﱡ;
                                                                                            break;
                                                                                        case 6:
                                                                                            status2 = u3bd.ﱟ;
                                                                                            break;
                                                                                        default:
                                                                                            status2 = null;
                                                                                            break;
                                                                                    }
                                                                                    if (status2 != null) {
                                                                                        secondStatus = status2;
                                                                                    }
                                                                                    return null;
                                                                                } else if (word.equals(keyExtrasValue)) {
                                                                                    String value = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                    try {
                                                                                        extras.put(AdKeys.PRIMARY_URLS, value);
                                                                                        return null;
                                                                                    } catch (JSONException ignored) {
                                                                                        return null;
                                                                                    }
                                                                                } else if (word.equals(keyExtrasPrimary)) {
                                                                                    return extras.optString(AdKeys.PRIMARY_URLS);
                                                                                } else {
                                                                                    if (word.equals(keyExtrasSecondary)) {
                                                                                        String value2 = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                        try {
                                                                                            extras.put(AdKeys.SECONDARY_URLS, value2);
                                                                                            return null;
                                                                                        } catch (JSONException ignored2) {
                                                                                            return null;
                                                                                        }
                                                                                    } else {
                                                                                        if (word.equals(keyExtrasTertiary)) {
                                                                                            return extras.optString(AdKeys.SECONDARY_URLS);
                                                                                        } else {
                                                                                            if (word.equals(keyExtrasImpression)) {
                                                                                                String value3 = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                                try {
                                                                                                    extras.put(AdKeys.FIFTH_URLS, value3);
                                                                                                    return null;
                                                                                                } catch (JSONException ignored3) {
                                                                                                    return null;
                                                                                                }
                                                                                            } else {
                                                                                                if (word.equals(keyExtrasFourth)) {
                                                                                                    return extras.optString(AdKeys.FIFTH_URLS);
                                                                                                } else {
                                                                                                    if (word.equals(keyExtrasSecondaryUrl)) {
                                                                                                        String value4 = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                                        try {
                                                                                                            extras.put(AdKeys.IMPRESSION_URLS, value4);
                                                                                                            return null;
                                                                                                        } catch (JSONException ignored4) {
                                                                                                            return null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        if (word.equals(keyExtrasThirdUrl)) {
                                                                                                            return extras.optString(AdKeys.IMPRESSION_URLS);
                                                                                                        } else {
                                                                                                            if (word.equals(keyExtrasFifth)) {
                                                                                                                String value5 = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                                                try {
                                                                                                                    extras.put(AdKeys.TERTIARY_URLS, value5);
                                                                                                                    return null;
                                                                                                                } catch (JSONException ignored5) {
                                                                                                                    return null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                if (word.equals(keyExtrasFifthRead)) {
                                                                                                                    return extras.optString(AdKeys.TERTIARY_URLS);
                                                                                                                } else {
                                                                                                                    if (word.equals(keyExtrasAll)) {
                                                                                                                        return extras;
                                                                                                                    } else {
                                                                                                                        if (word.equals(keyExtrasReplace)) {
                                                                                                                            JSONObject obj = (JSONObject) BridgeBase.getArg(args, 0, JSONObject.class);
                                                                                                                            extras = JsonUtils.copyObject(obj, false);
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        if (word.equals(keyExtrasGet)) {
                                                                                                                            return extras.optString(AdKeys.EXTRAS_ALT_VALUE);
                                                                                                                        }
                                                                                                                        if (word.equals(keyExtrasValueAlt)) {
                                                                                                                            String value6 = (String) BridgeBase.getArg(args, 0, String.class);
                                                                                                                            try {
                                                                                                                                extras.put(AdKeys.EXTRAS_ALT_VALUE, value6);
                                                                                                                                return null;
                                                                                                                            } catch (JSONException ignored6) {
                                                                                                                                return null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        if (word.equals(keyCountAll)) {
                                                                                                                            if (primaryUrls.size() > 0 || secondaryUrls.size() > 0 || fifthUrls.size() > 0) {
                                                                                                                                return true;
                                                                                                                            }
                                                                                                                            return false;
                                                                                                                        }
                                                                                                                        if (word.equals(keyBuildPayload)) {
                                                                                                                            return buildPayload();
                                                                                                                        }
                                                                                                                        SessionException errorMethod = new SessionException(adHandler, scopeTree, keyTag, word);
                                                                                                                        errorMethod.report(adHandler.getLogTag());
                                                                                                                        return null;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            String logTag = adHandler.getLogTag();
            StringBuilder sb = new StringBuilder();
            BridgeBase.appendText(sb, "", "", word);
            ErrorLogger.logError(logTag, BridgeBase.buildText("/Q==\n", "2k5ikNIt4TA=\n", sb), e, null);
            return null;
        }
    }

    public final JSONObject buildPayload() {
        ArrayList primary = this.primaryUrls;
        ArrayList secondary = this.secondaryUrls;
        ArrayList tertiary = this.tertiaryUrls;
        ArrayList impression = this.impressionUrls;
        ArrayList fifth = this.fifthUrls;
        JSONObject obj = new JSONObject();
        try {
            if (this.firstStatus != null) {
                obj.put(AdKeys.FIRST_STATUS, this.firstStatus.ﾒ);
            }
            if (this.secondStatus != null) {
                obj.put(AdKeys.SECOND_STATUS, this.secondStatus.ﾒ);
            }
            if (primary.size() > 0) {
                obj.put(AdKeys.PRIMARY_URLS, new JSONArray(primary));
            }
            if (secondary.size() > 0) {
                obj.put(AdKeys.SECONDARY_URLS, new JSONArray(secondary));
            }
            if (tertiary.size() > 0) {
                obj.put(AdKeys.TERTIARY_URLS, new JSONArray(tertiary));
            }
            if (impression.size() > 0) {
                obj.put(AdKeys.IMPRESSION_URLS, new JSONArray(impression));
            }
            if (fifth.size() > 0) {
                obj.put(AdKeys.FIFTH_URLS, new JSONArray(fifth));
            }
            if (this.extras.length() > 0) {
                obj.putOpt(AdKeys.EXTRAS, this.extras.toString());
            }
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
