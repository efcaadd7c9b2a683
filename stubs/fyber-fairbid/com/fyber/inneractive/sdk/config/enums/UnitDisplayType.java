// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.config.enums.UnitDisplayType): how an ad unit is displayed.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER,
    MRECT,
    INTERSTITIAL,
    REWARDED,
    LANDSCAPE,
    VERTICAL,
    SQUARE,
    DEFAULT
}
