// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.common.lifecycle.EventStream): the SDK's internal event stream.
package com.fyber.fairbid.common.lifecycle;

public class EventStream<E> {
}
