// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward.RewardedVideoAd): the legacy rewarded video ad.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public interface RewardedVideoAd {
    Bundle getAdMetadata();

    RewardedVideoAdListener getRewardedVideoAdListener();
}
