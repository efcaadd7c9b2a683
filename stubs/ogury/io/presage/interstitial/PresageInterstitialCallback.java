// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.PresageInterstitialCallback): interstitial events.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
