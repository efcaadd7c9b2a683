// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBAdResponse): a bid response; none is ever received here.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private String bidId;
    private String crid;
    private String impressionUrl;

    public String getBidId() {
        return bidId;
    }

    public String getCrid() {
        return crid;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public List<DTBAdSize> getDTBAds() {
        return Collections.emptyList();
    }

    public String getPricePoints(DTBAdSize adSize) {
        return null;
    }

    public Bundle getRenderingBundle() {
        return new Bundle();
    }

    public Map<String, String> getRenderingMap() {
        return Collections.emptyMap();
    }

    public Map<String, List<String>> getDefaultVideoAdsRequestCustomParams() {
        return Collections.emptyMap();
    }
}
