package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {
    public Object settingsJson;
    public Object defaultUrl;

    public ArrayList fourthList;
    public boolean autoLoad;
    public boolean debug;
    public ArrayList secondList;
    public String url;
    public ArrayList firstList;
    public boolean secure;
    public boolean preload;
    public ArrayList thirdList;
    public String token;
    public boolean verified;
    public String label;
    public boolean trusted;
    public boolean enabled;
    public String name;

    public AdConfig() {
        this.firstList = new ArrayList();
        this.secondList = new ArrayList();
        this.thirdList = new ArrayList();
        this.fourthList = new ArrayList();
    }

    public AdConfig(JSONObject json) {
        this.firstList = new ArrayList();
        this.secondList = new ArrayList();
        this.thirdList = new ArrayList();
        this.fourthList = new ArrayList();
        this.name = json.optString(StringFog.decrypt("", ""));
        this.url = json.optString(StringFog.decrypt("", ""));
        this.label = json.optString(StringFog.decrypt("", ""));
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        json.optBoolean(StringFog.decrypt("", ""));
        this.token = json.optString(StringFog.decrypt("", ""));
        this.verified = json.optBoolean(StringFog.decrypt("", ""));
        this.secure = json.optBoolean(StringFog.decrypt("", ""));
        this.trusted = json.optBoolean(StringFog.decrypt("", ""));
        this.autoLoad = json.optBoolean(StringFog.decrypt("", ""), true);
        this.debug = json.optBoolean(StringFog.decrypt("", ""));
        this.preload = json.optBoolean(StringFog.decrypt("", ""), true);
        JSONArray firstArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList fourthValues = null;
        ArrayList firstValues = null;
        if (firstArray != null) {
            ArrayList values = new ArrayList();
            for (int i = 0; i < firstArray.length(); i++) {
                Object item = firstArray.opt(i);
                if (item != null) {
                    values.add(item);
                }
            }
            firstValues = values;
        }
        if (firstValues != null) {
            this.firstList = firstValues;
        }
        JSONArray secondArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList secondValues = null;
        if (secondArray != null) {
            ArrayList values = new ArrayList();
            for (int i = 0; i < secondArray.length(); i++) {
                Object item = secondArray.opt(i);
                if (item != null) {
                    values.add(item);
                }
            }
            secondValues = values;
        }
        if (secondValues != null) {
            this.secondList = secondValues;
        }
        JSONArray thirdArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList thirdValues = null;
        if (thirdArray != null) {
            ArrayList values = new ArrayList();
            for (int i = 0; i < thirdArray.length(); i++) {
                Object item = thirdArray.opt(i);
                if (item != null) {
                    values.add(item);
                }
            }
            thirdValues = values;
        }
        if (thirdValues != null) {
            this.thirdList = thirdValues;
        }
        JSONArray fourthArray = json.optJSONArray(StringFog.decrypt("", ""));
        if (fourthArray != null) {
            ArrayList values = new ArrayList();
            for (int i = 0; i < fourthArray.length(); i++) {
                Object item = fourthArray.opt(i);
                if (item != null) {
                    values.add(item);
                }
            }
            fourthValues = values;
        }
        if (fourthValues != null) {
            this.fourthList = fourthValues;
        }
    }
}
