// Stand-in for an internal (obfuscated) info provider of the Mintegral SDK (com.mbridge.msdk.config.component.info.provider.a_2): keeps the last device info it was handed.
package com.mbridge.msdk.config.component.info.provider;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<Object, Object> info = new HashMap<>();

    public static void a(a_2 provider, Map result) {
        if (result != null) {
            synchronized (provider.info) {
                provider.info.putAll(result);
            }
        }
    }
}
