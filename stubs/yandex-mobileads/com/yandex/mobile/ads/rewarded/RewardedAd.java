// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.rewarded.RewardedAd): a loaded rewarded ad; none is ever loaded here.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public interface RewardedAd {
    AdInfo getInfo();

    void setAdEventListener(RewardedAdEventListener listener);
}
