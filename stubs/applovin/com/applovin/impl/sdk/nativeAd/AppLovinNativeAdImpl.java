// Stand-in for the AppLovin SDK (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl): a loaded native ad; none is ever loaded here.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    private Uri iconUri;
    private Uri mainImageUri;
    private AppLovinNativeAdEventListener eventListener;

    public Uri getIconUri() {
        return iconUri;
    }

    public Uri getMainImageUri() {
        return mainImageUri;
    }

    public void setEventListener(AppLovinNativeAdEventListener listener) {
        this.eventListener = listener;
    }
}
