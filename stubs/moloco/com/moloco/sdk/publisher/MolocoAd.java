// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.MolocoAd): a shown ad.
package com.moloco.sdk.publisher;

public interface MolocoAd {
}
