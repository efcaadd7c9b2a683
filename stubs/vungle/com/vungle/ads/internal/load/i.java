// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.load.i): the asset download's failure callback; nothing is downloaded here.
package com.vungle.ads.internal.load;

public final class i {
    private i() {
    }

    public static void a(j download, Throwable error) {
    }
}
