// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdLoadListener): load results of an ad.
package com.five_corp.ad;

public interface FiveAdLoadListener {
    void onFiveAdLoad(FiveAdInterface ad);

    void onFiveAdLoadError(FiveAdInterface ad, int errorCode);
}
