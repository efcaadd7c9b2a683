// Stand-in for the Vungle 6.x SDK (com.vungle.warren.model.Advertisement): one received ad; none is ever received here.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class Advertisement {
    private String adMarketId;
    private final Map<String, String> downloadableUrls = new HashMap<>();

    public String getAdMarketId() {
        return adMarketId;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
