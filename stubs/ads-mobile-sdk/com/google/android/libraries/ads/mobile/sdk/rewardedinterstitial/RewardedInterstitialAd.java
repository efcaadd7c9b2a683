// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd): a rewarded interstitial; none is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;

public interface RewardedInterstitialAd {
    Bundle getAdMetadata();

    RewardItem getRewardItem();

    ResponseInfo getResponseInfo();
}
