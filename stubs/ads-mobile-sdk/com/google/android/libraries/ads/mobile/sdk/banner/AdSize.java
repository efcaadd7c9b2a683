// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.banner.AdSize): a banner size in dp.
package com.google.android.libraries.ads.mobile.sdk.banner;

public final class AdSize {
}
