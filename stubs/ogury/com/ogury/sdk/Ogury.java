// Stand-in for the Ogury SDK (com.ogury.sdk.Ogury): the SDK entry point; it is never started here.
package com.ogury.sdk;

public final class Ogury {
    private Ogury() {
    }

    public static String getSdkVersion() {
        return "0.0.0";
    }
}
