// Stand-in for the InMobi SDK (com.inmobi.sdk.InMobiSdk): the SDK entry point; it is never initialized here.
package com.inmobi.sdk;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static String getVersion() {
        return "0.0.0";
    }
}
