package com.tp.adx.sdk.ui;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of a banner ad; b hands it the banner's screen geometry.
 */
public class d_2 extends WebView {
    public Object geometry;

    public d_2(Context context) {
        super(context);
    }

    public void b(Object geometry) {
        this.geometry = geometry;
    }
}
