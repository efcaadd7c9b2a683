package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParsedConfig2 extends ConfigEntry
{

    public final String label;
    public final String key;
    public final int priority;
    public final boolean optional;
    public boolean enabled;

    public ParsedConfig2(JSONObject jsonobject)
    {
        enabled = false;
        label = jsonobject.optString(StringFog.decrypt("", ""));
        key = jsonobject.optString(StringFog.decrypt("", ""));
        priority = jsonobject.optInt(StringFog.decrypt("", ""), -1);
        optional = jsonobject.optBoolean(StringFog.decrypt("", ""));
        enabled = jsonobject.optBoolean(StringFog.decrypt("", ""));
        type = jsonobject.optString(StringFog.decrypt("", ""));
        List list;
        List list1;
        JSONArray jsonarray;
        if(TextUtils.isEmpty(jsonobject.optString(StringFog.decrypt("", ""))))
            list = null;
        else
            list = Arrays.asList(jsonobject.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        types = list;
        required = jsonobject.optBoolean(StringFog.decrypt("", ""));
        visible = jsonobject.optBoolean(StringFog.decrypt("", ""), true);
        hasTarget = !TextUtils.isEmpty(jsonobject.optString(StringFog.decrypt("", "")))
                || jsonobject.optBoolean(StringFog.decrypt("", ""))
                || jsonobject.optBoolean(StringFog.decrypt("", ""));
        blocking = jsonobject.optBoolean(StringFog.decrypt("", ""));
        repeating = jsonobject.optBoolean(StringFog.decrypt("", ""));
        cached = jsonobject.optBoolean(StringFog.decrypt("", ""));
        tracked = jsonobject.optBoolean(StringFog.decrypt("", ""));
        exclusive = jsonobject.optBoolean(StringFog.decrypt("", ""));
        jsonarray = jsonobject.optJSONArray(StringFog.decrypt("", ""));
        
        if(jsonarray != null)
        {
            list1 = new ArrayList();
            for(int l = 0; l < jsonarray.length(); l++)
            {
                Object obj = jsonarray.opt(l);
                if(obj != null)
                    list1.add(obj);
            }

        } else
        {
            list1 = null;
		}
        if(list1 != null)
            extras = list1;
    }

}
