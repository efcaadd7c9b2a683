// Stand-in for Meta Audience Network (com.facebook.ads.NativeAdView): the template view of a native ad.
package com.facebook.ads;

public final class NativeAdView {
    private NativeAdView() {
    }
}
