// Stand-in for the Unity Ads SDK (com.unity3d.ads.core.data.model.AdObject): one loaded ad opportunity; none is ever loaded here.
package com.unity3d.ads.core.data.model;

import com.unity3d.ads.UnityAdsLoadOptions;

import okio.ByteString;

public final class AdObject {
    private final ByteString opportunityId;
    private final String placementId;
    private final ByteString trackingToken;
    private final UnityAdsLoadOptions loadOptions;

    public AdObject(ByteString opportunityId, String placementId, ByteString trackingToken, UnityAdsLoadOptions loadOptions) {
        this.opportunityId = opportunityId;
        this.placementId = placementId;
        this.trackingToken = trackingToken;
        this.loadOptions = loadOptions;
    }

    public ByteString getOpportunityId() {
        return opportunityId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public ByteString getTrackingToken() {
        return trackingToken;
    }

    public UnityAdsLoadOptions getLoadOptions() {
        return loadOptions;
    }
}
