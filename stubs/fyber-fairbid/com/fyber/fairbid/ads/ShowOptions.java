// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.ShowOptions): options of a show call.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
