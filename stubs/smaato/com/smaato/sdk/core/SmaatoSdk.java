// Stand-in for the Smaato SDK (com.smaato.sdk.core.SmaatoSdk): the SDK entry point; it is never initialized here, so there is no publisher id.
package com.smaato.sdk.core;

public final class SmaatoSdk {
    private static String publisherId;

    private SmaatoSdk() {
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static String getVersion() {
        return "0.0.0";
    }
}
