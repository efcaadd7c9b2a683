// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.placement.PlacementType): the kinds of placement.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    BANNER,
    INVALID
}
