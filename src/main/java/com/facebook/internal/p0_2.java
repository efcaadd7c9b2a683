package com.facebook.internal;

import android.webkit.WebViewClient;

/**
 * Web view client of an ad-session web view; kind tells which session type built it.
 */
public final class p0_2 extends WebViewClient {
    public final Object owner;
    public final int kind;

    public p0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
