package com.mbridge.msdk.config.component.info.provider.listener;

/**
 * Receives what an info provider collected.
 */
public interface a_2 {
    void a(Object result);
}
