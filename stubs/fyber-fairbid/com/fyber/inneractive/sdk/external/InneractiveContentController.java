// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveContentController): controls the content of a shown ad.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController<L> {
    private L eventsListener;

    public void setEventsListener(L listener) {
        this.eventsListener = listener;
    }

    public L getEventsListener() {
        return eventsListener;
    }
}
