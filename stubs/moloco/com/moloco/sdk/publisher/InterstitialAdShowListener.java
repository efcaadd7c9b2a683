// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.InterstitialAdShowListener): show events of an interstitial.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener extends AdShowListener {
}
