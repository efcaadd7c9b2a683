// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.FullscreenAd): a full-screen ad.
package com.moloco.sdk.publisher;

public interface FullscreenAd {
}
