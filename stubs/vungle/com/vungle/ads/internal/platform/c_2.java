// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.platform.c_2): the platform info holder; keeps the app set id once Play services hands it over.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

import com.google.android.gms.appset.AppSetIdInfo;

public class c_2 {
    private String appSetId;

    public static void a(c_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }

    public static void a(c_2 platform, Consumer consumer) {
        consumer.accept(platform.appSetId);
    }
}
