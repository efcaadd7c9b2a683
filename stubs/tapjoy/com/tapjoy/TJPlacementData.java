// Stand-in for the Tapjoy SDK (com.tapjoy.TJPlacementData): the request data of a placement.
package com.tapjoy;

public class TJPlacementData {
    private final String placementName;

    public TJPlacementData(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
