// Stand-in for Amazon Publisher Services (com.amazon.device.ads.AdType): the kinds of ad slot.
package com.amazon.device.ads;

public enum AdType {
    DISPLAY,
    VIDEO,
    INTERSTITIAL
}
