package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of a receiver registry.
 */
public final class e0_2 extends Handler {
    public final Object owner;

    public e0_2(Object owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
