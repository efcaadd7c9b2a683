// Stand-in for the Tapjoy SDK (com.tapjoy.TJPlacementListener): placement request events.
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, String error);
}
