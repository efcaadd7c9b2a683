// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.AdShowListener): show events of an ad.
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
