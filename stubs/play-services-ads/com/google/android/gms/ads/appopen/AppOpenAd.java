// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd): an app-open ad; none is ever loaded here.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
