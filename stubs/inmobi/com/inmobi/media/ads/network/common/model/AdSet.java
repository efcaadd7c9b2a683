// Stand-in for the InMobi SDK (com.inmobi.media.ads.network.common.model.AdSet): the ads of one response.
package com.inmobi.media.ads.network.common.model;

import java.util.Collections;
import java.util.List;

public class AdSet {
    private boolean rewarded;

    public List<Ad> getAds() {
        return Collections.emptyList();
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
