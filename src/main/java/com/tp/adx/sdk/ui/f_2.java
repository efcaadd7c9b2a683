package com.tp.adx.sdk.ui;

/**
 * Holds the ad screen a deferred step works on.
 */
public final class f_2 {
    public final InnerActivity a;

    public f_2(InnerActivity activity) {
        this.a = activity;
    }
}
