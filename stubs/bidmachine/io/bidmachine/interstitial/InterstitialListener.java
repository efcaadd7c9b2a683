// Stand-in for the BidMachine SDK (io.bidmachine.interstitial.InterstitialListener): interstitial events.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
