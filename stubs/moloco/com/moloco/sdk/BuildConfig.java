// Stand-in for the Moloco SDK (com.moloco.sdk.BuildConfig): the SDK's build constants.
package com.moloco.sdk;

public final class BuildConfig {
    public static final String SDK_VERSION_NAME = "0.0.0";
}
