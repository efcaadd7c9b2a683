/*
 * Accepts four arguments and returns Unit without acting on them. The casts still throw
 * ClassCastException if the first three are not Integers or the fourth is not a String.
 */
package com.zalratec.belrirel.ui.video.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Callback that ignores its arguments. */
public final class NoOpIntStringCallback implements Function4 {

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        ((Integer) first).intValue();
        ((Integer) second).intValue();
        Integer n = (Integer) third;
        String s = (String) fourth;
        return Unit.INSTANCE;
    }
}
