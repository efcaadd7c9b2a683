// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveUnitController): shows the ad of an ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }
}
