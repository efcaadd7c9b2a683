// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.sdk.placements.PlacementsHandler): the configured placements.
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
