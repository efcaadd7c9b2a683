// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.mediation.adapter.AdapterConfiguration): the configuration of one network adapter.
package com.fyber.fairbid.mediation.adapter;

public class AdapterConfiguration {
}
