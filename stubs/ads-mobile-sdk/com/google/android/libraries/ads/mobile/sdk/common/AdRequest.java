// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.common.AdRequest): an ad request for one ad unit.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest {
}
