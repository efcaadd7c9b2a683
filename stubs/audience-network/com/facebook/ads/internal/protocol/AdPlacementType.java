// Stand-in for Meta Audience Network (com.facebook.ads.internal.protocol.AdPlacementType): the kinds of placement.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    NATIVE,
    NATIVE_BANNER,
    REWARDED_VIDEO
}
