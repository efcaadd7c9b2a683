package com.zalratec.belrirel.ui.video.detail;

import base.Unit;
import functions.ItemSource;

/** Callback that ignores its arguments. */
public final class NoOpStringCallback implements ItemSource {

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Integer) first).intValue();
        ((Integer) second).intValue();
        String s = (String) third;
        return Unit.INSTANCE;
    }
}
