package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig3 {
    public String identifier;
    public String subtitle;
    public String title;
    public java.util.ArrayList items;

    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String id;
    public final JSONObject extras;
    public final ArrayList entries;
    public final String primaryLabel;
    public final String secondaryLabel;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig3(JSONObject json) {
        this.id = InternedStrings.intern(json.optString(StringFog.decrypt("", "")));
        String adTypeValue = InternedStrings.intern(json.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(adTypeValue)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        this.extras = json.optJSONObject(StringFog.decrypt("", ""));
        String entriesKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList<>();
        String tag = JsonUtils.TAG;
        JSONArray array = json.optJSONArray(entriesKey);
        this.entries = array != null ? JsonUtils.toList(array) : emptyList;
        this.primaryLabel = InternedStrings.intern(json.optString(StringFog.decrypt("", "")));
        this.secondaryLabel = InternedStrings.intern(json.optString(StringFog.decrypt("", "")));
    }
}
