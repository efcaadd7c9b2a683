// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveAdRequest): a request for one ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }
}
