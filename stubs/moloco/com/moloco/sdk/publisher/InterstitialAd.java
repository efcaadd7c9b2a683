// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.InterstitialAd): an interstitial; none is ever loaded here.
package com.moloco.sdk.publisher;

public interface InterstitialAd extends FullscreenAd {
}
