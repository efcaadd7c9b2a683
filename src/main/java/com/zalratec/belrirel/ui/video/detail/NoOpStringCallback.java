/*
 * Returns Unit for a call with two Integers and a String. Unboxing the first two throws
 * NullPointerException if either is null.
 */
package com.zalratec.belrirel.ui.video.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Callback that ignores its arguments. */
public final class NoOpStringCallback implements Function3 {

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Integer) first).intValue();
        ((Integer) second).intValue();
        String s = (String) third;
        return Unit.INSTANCE;
    }
}
