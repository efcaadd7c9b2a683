// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.models.AdData): one asset, meta or beacon of an ad.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    private final Map<String, String> data = new HashMap<>();

    public String getStringField(String field) {
        return data.get(field);
    }

    public String getHtml() {
        return getStringField("html");
    }

    public String getJS() {
        return getStringField("js");
    }

    public String getURL() {
        return getStringField("url");
    }
}
