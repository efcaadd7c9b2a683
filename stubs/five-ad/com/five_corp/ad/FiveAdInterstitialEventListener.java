// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdInterstitialEventListener): interstitial events.
package com.five_corp.ad;

public interface FiveAdInterstitialEventListener {
}
