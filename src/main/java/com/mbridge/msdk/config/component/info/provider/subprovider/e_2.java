package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

/**
 * An info provider that reads from a context and hands its value to a listener.
 */
public class e_2 {
    public Context context;
    public Object result;

    public static void a(e_2 provider, Context context) {
        if (provider != null) {
            provider.context = context;
        }
    }

    public static void b(e_2 provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
        if (provider != null && listener != null) {
            listener.a(provider.result);
        }
    }
}
