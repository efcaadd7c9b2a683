// Stand-in for an internal (obfuscated) class of the Mintegral SDK (com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2): binds one value to a wrapper; no dynamic view is built here.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public final class a_2 {
    private a_2() {
    }

    public static void c(d_2 wrapper, String key, Object value) {
    }
}
