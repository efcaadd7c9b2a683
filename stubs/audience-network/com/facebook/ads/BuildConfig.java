// Stand-in for Meta Audience Network (com.facebook.ads.BuildConfig): the SDK's build constants.
package com.facebook.ads;

public final class BuildConfig {
    public static final String VERSION_NAME = "0.0.0";
}
