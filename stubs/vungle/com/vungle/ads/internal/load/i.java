// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.load.i): the asset download's failure and success callbacks; nothing is downloaded here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.i3_2;
import com.vungle.ads.internal.network.o;

public final class i {
    private i() {
    }

    public static void a(j download, Throwable error) {
    }

    public static void a(j download, i3_2 asset, o response) {
    }
}
