// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd): an interstitial; none is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface InterstitialAd {
    ResponseInfo getResponseInfo();
}
