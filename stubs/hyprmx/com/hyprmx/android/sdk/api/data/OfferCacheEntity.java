// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.OfferCacheEntity): a cached offer.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public final String clickThroughUrl;

    public OfferCacheEntity(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
