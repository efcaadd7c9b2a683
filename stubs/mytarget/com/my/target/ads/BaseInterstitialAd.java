// Stand-in for the myTarget SDK (com.my.target.ads.BaseInterstitialAd): the base of full-screen ads.
package com.my.target.ads;

import com.my.target.common.BaseAd;

public abstract class BaseInterstitialAd extends BaseAd {
}
