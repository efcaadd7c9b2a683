// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.ui.views.InnerAppDetailView): the app-detail panel of an ADX ad; a hears its clicks.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import app.click.ClickCallback;

public class InnerAppDetailView extends FrameLayout {
    public ClickCallback a;

    public InnerAppDetailView(Context context) {
        super(context);
    }
}
