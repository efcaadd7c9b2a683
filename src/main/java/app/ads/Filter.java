package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u14ba;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class Filter {
    public final List values;
    public final u14ba matchMode;
    public final String targetValue;
    static {
        logTag = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        typeNameE = StringFog.decrypt("", "");
        typeNameF = StringFog.decrypt("", "");
        typeNameG = StringFog.decrypt("", "");
    }

    public static final String logTag;
    public static final String typeNameE;
    public static final String typeNameF;
    public static final String typeNameG;

    public Filter(JSONObject jSONObject) {
        u14ba mode;
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        char c = 65535;
        int hashCode = optString.hashCode();
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && optString.equals(typeNameG)) {
                    c = 0;
                }
            } else if (optString.equals(typeNameF)) {
                c = 2;
            }
        } else if (optString.equals(typeNameE)) {
            c = 1;
        }
        if (c == 0) {
            mode = u14ba.ﻛ;
        } else if (c != 1) {
            mode = c != 2 ? u14ba.ﾒ : u14ba.ｋ;
        } else {
            mode = u14ba.ﾇ;
        }
        this.matchMode = mode;
        String optString2 = jSONObject.optString(StringFog.decrypt("", ""));
        this.values = TextUtils.isEmpty(optString2) ? new ArrayList() : Arrays.asList(optString2.split(StringFog.decrypt("", "")));
        String optString3 = jSONObject.optString(StringFog.decrypt("", ""));
        this.targetValue = (TextUtils.isEmpty(optString3) || optString3.equals(StringFog.decrypt("", ""))) ? null : optString3;
    }


    public final boolean matches(String str) {
        try {
            int ordinal = this.matchMode.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    if (this.values.size() <= 0 || BridgeBase.compareVersions(str, (String) this.values.get(0)) < 0) {
                        return false;
                    }
                    return true;
                } else if (ordinal == 2) {
                    if (this.values.size() <= 0 || BridgeBase.compareVersions(str, (String) this.values.get(0)) >= 0) {
                        return false;
                    }
                    return true;
                } else if (ordinal != 3) {
                    return false;
                } else {
                    return this.values.contains(str);
                }
            }
        } catch (Exception e) {
            BridgeBase.logException(e, logTag, false, StringFog.decrypt("", ""));
            return false;
        }
        return true;
    }
}
