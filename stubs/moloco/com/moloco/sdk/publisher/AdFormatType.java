// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.AdFormatType): the ad formats.
package com.moloco.sdk.publisher;

public enum AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
