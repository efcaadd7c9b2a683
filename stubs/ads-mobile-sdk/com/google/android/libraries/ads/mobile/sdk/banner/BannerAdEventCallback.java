// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback): banner ad events.
package com.google.android.libraries.ads.mobile.sdk.banner;

public interface BannerAdEventCallback {
}
