// Stand-in for an internal class of the (obfuscated) Chartboost SDK (com.chartboost.sdk.g_2): holds the SDK's build constant d.
package com.chartboost.sdk;

public final class g_2 {
    public static final String d = "0.0.0";

    private g_2() {
    }
}
