// Stand-in for the Tapjoy SDK (com.tapjoy.Tapjoy): the SDK entry point; it is never connected here.
package com.tapjoy;

public final class Tapjoy {
    private Tapjoy() {
    }

    public static String getVersion() {
        return "0.0.0";
    }
}
