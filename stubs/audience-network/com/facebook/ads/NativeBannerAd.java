// Stand-in for Meta Audience Network (com.facebook.ads.NativeBannerAd): a native banner ad; it never loads here.
package com.facebook.ads;

public abstract class NativeBannerAd extends NativeAdBase {
}
