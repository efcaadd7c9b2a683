// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.mediation.abstr.CachedAd): an ad a network adapter holds ready.
package com.fyber.fairbid.mediation.abstr;

public interface CachedAd {
}
