// Stand-in for the TradPlus SDK per-layer load listener (com.tradplus.ads.open.LoadAdEveryLayerListener).
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean allLoaded);

    void oneLayerLoadFailed(TPAdError error, TPAdInfo adInfo);

    void oneLayerLoaded(TPAdInfo adInfo);

    void oneLayerLoadStart(TPAdInfo adInfo);

    void onBiddingStart(TPAdInfo adInfo);

    void onBiddingEnd(TPAdInfo adInfo, TPAdError error);

    void onAdIsLoading(String adUnitId);

    void onAdStartLoad(String adUnitId);
}
