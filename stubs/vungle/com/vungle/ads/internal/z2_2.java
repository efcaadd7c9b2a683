// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.z2_2): delivers the lazily built bidding token; the SDK is never initialized here, so there is none.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import kotlin.Lazy;

public final class z2_2 {
    private z2_2() {
    }

    public static void a(BidTokenCallback callback, Lazy token) {
        Object value = token.getValue();
        if (value instanceof String && !((String) value).isEmpty()) {
            callback.onBidTokenCollected((String) value);
        } else {
            callback.onBidTokenError("Vungle SDK is not initialized");
        }
    }
}
