// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveAdSpot): an ad spot; it never receives an ad here.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
    AdContent getAdContent();

    InneractiveAdRequest getCurrentProcessedRequest();

    InneractiveUnitController getSelectedUnitController();

    interface AdContent {
        String getClickThroughUrl();

        boolean isVideoAd();

        boolean isFullscreenAd();
    }
}
