// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdInterstitial): an interstitial; it never loads here.
package com.five_corp.ad;

public abstract class FiveAdInterstitial implements FiveAdInterface {
}
