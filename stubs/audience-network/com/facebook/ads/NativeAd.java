// Stand-in for Meta Audience Network (com.facebook.ads.NativeAd): a native ad; it never loads here.
package com.facebook.ads;

public abstract class NativeAd extends NativeAdBase {
}
