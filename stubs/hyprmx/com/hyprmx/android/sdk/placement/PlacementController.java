// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.placement.PlacementController): the placements of the SDK.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
