package com.tp.adx.sdk.ui;

import android.webkit.WebChromeClient;

/**
 * Plain chrome client handed to the web view probes; kind tells the probe it was built for.
 */
public final class k_2 extends WebChromeClient {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
