// Stand-in for Meta Audience Network (com.facebook.ads.NativeAdBase): the base of native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
}
