// Stand-in for the InMobi SDK (com.inmobi.media.ads.network.common.model.AdResponse): an ad server response; none is ever received here.
package com.inmobi.media.ads.network.common.model;

import java.util.Collections;
import java.util.List;

public class AdResponse {
    private long placementId;

    public long getPlacementId() {
        return placementId;
    }

    public List<AdSet> getAdSets() {
        return Collections.emptyList();
    }
}
