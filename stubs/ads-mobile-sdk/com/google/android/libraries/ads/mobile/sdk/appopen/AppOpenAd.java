// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd): an app-open ad; none is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface AppOpenAd {
    ResponseInfo getResponseInfo();
}
