// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.util.p): runs a callback with a value on the caller's thread.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public final class p {
    private p() {
    }

    public static void a(String value, Function1 callback) {
        callback.invoke(value);
    }
}
