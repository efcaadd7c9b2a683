// Stand-in for Meta Audience Network (com.facebook.ads.internal.settings.AdSdkVersion): the SDK version.
package com.facebook.ads.internal.settings;

public final class AdSdkVersion {
    public static final String BUILD = "0.0.0";

    private AdSdkVersion() {
    }
}
