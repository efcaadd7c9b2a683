package com.bytedance.sdk.component.ro.fm;

/**
 * A network call, only handed back to its callback.
 */
public interface ro_2 {
}
