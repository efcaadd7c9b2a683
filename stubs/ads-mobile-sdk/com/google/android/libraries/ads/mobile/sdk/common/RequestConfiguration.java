// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration): global request settings.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class RequestConfiguration {
}
