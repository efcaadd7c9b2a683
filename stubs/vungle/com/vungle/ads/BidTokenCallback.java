// Stand-in for the Vungle (Liftoff) SDK (com.vungle.ads.BidTokenCallback): receives a bidding token or the reason there is none.
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String bidToken);

    void onBidTokenError(String errorMessage);
}
