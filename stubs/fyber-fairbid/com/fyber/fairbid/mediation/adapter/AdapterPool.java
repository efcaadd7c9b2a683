// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.mediation.adapter.AdapterPool): the network adapters the SDK started.
package com.fyber.fairbid.mediation.adapter;

public class AdapterPool {
}
