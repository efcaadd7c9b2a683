package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.HearSortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppConfig {


    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String networkName;
    public final String appKey;
    public final String typeName;
    public final boolean enabled;
    public final ArrayList urls;
    public final ArrayList items;
    public final HashMap settings;
    public final HashMap nodes;


    public AppConfig(String appKey, String networkName, JSONObject rawData) {
        this.networkName = InternedStrings.intern(networkName);
        this.appKey = InternedStrings.intern(appKey);

        this.typeName = InternedStrings.intern(rawData.optString(StringFog.decrypt("", "")));
        enabled = rawData.optBoolean(StringFog.decrypt("", ""));

        ArrayList uList = null;
        JSONArray rawUrl = rawData.optJSONArray(StringFog.decrypt("", ""));
        if (rawUrl != null) {
            uList = new ArrayList();
            for (int i = 0; i < rawUrl.length(); i++) {
                String url = InternedStrings.intern(rawUrl.optString(i));
                if (url != null) {
                    uList.add(url);
                }
            }
        }
        this.urls = uList != null ? uList : new ArrayList();

        ArrayList iList = null;
        JSONArray rawItems = rawData.optJSONArray(StringFog.decrypt("", ""));
        if (rawItems != null) {
            iList = new ArrayList();
            for (int i = 0; i < rawItems.length(); i++) {
                iList.add(new AdConfig3(rawItems.optJSONObject(i)));
            }
        }
        this.items = iList != null ? iList : new ArrayList();

        HashMap sList = null;
        JSONObject rawSettings = rawData.optJSONObject(StringFog.decrypt("", ""));
        if (rawSettings != null) {
            sList = new LinkedHashMap();
            Iterator<String> iterator = rawSettings.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                ConfigFlags value = new ConfigFlags(rawSettings.optJSONObject(key));
                sList.put(key, value);
            }
        }
        this.settings = sList != null ? sList : new HashMap();

        HashMap nList = null;
        // each node is linked to the one created before it
        Dispatcher[] prev = {null};
        JSONObject rawNodes = rawData.optJSONObject(StringFog.decrypt("", ""));
        if (rawNodes != null) {
            nList = new LinkedHashMap();
            Iterator<String> iterator = rawNodes.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Dispatcher value = new Dispatcher(this, key, rawNodes.optJSONObject(key), prev[0]);
                nList.put(key, value);
                prev[0] = value;
            }
        }

        this.nodes = nList != null ? nList : new HashMap();
    }


    @Override
    public String toString() {
        //sorted list of the nodes
        ArrayList nList = new ArrayList(nodes.values());
        Collections.sort(nList, new HearSortComparator(5));
        StringBuilder b = new StringBuilder();
        for (Object m : nList) {
            b.append(((Dispatcher) m).toString());
            b.append("\n\n");
        }
        return b.toString();
    }


}
