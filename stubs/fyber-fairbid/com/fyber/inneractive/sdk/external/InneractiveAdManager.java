// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.InneractiveAdManager): the SDK entry point; it is never initialized here.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private InneractiveAdManager() {
    }

    public static String getVersion() {
        return "0.0.0";
    }
}
