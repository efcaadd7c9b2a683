// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.mediation.abstr.NetworkAdapter): the base of the SDK's network adapters.
package com.fyber.fairbid.mediation.abstr;

public abstract class NetworkAdapter {
}
