// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.banner.BannerAd): a loaded banner; none is ever loaded here.
package com.google.android.libraries.ads.mobile.sdk.banner;

public interface BannerAd {
    AdSize getAdSize();
}
