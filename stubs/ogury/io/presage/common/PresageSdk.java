// Stand-in for the legacy Ogury Presage SDK (io.presage.common.PresageSdk): the SDK version.
package io.presage.common;

public final class PresageSdk {
    private PresageSdk() {
    }

    public static String getAdsSdkVersion() {
        return "0.0.0";
    }
}
