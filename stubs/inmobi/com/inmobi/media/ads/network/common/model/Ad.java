// Stand-in for the InMobi SDK (com.inmobi.media.ads.network.common.model.Ad): one ad of a response; none is ever received here.
package com.inmobi.media.ads.network.common.model;

import java.util.Collections;
import java.util.Map;

public class Ad {
    private String contextData;
    private String webVast;

    public String getContextData() {
        return contextData;
    }

    public String getWebVast() {
        return webVast;
    }

    public Map<String, String> getRewards() {
        return Collections.emptyMap();
    }
}
