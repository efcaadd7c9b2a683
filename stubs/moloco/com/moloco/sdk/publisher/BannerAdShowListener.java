// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.BannerAdShowListener): show events of a banner.
package com.moloco.sdk.publisher;

public interface BannerAdShowListener extends AdShowListener {
}
