// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialADListener): interstitial events.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
