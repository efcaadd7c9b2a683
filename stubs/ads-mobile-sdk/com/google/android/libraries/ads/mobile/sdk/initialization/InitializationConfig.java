// Stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig): the SDK start-up settings.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class InitializationConfig {
}
