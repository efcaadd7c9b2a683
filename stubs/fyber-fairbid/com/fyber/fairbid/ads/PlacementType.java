// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.PlacementType): the kinds of placement.
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
