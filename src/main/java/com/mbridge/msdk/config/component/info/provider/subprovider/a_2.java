package com.mbridge.msdk.config.component.info.provider.subprovider;

/**
 * An info provider whose collected value is handed to a listener.
 */
public class a_2 {
    public Object result;

    public static void a(a_2 provider, com.mbridge.msdk.config.component.info.provider.listener.a_2 listener) {
        if (provider != null && listener != null) {
            listener.a(provider.result);
        }
    }
}
