// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.load.c_2): the loader's response callback; no response ever arrives here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.b_2;

public final class c_2 {
    private c_2() {
    }

    public static void a(g_2 loader, b_2 response) {
    }
}
