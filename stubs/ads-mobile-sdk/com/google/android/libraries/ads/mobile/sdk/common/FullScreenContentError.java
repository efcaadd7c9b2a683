// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError): why a full-screen ad failed to show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
}
