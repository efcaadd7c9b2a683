// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController): shows a banner ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private InneractiveAdSpot adSpot;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
