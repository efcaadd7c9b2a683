// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd): a rewarded ad; none is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface RewardedAd {
    Bundle getAdMetadata();

    RewardItem getRewardItem();

    ResponseInfo getResponseInfo();
}
