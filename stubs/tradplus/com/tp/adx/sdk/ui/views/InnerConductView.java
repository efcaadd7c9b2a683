// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.ui.views.InnerConductView): the ad's guide bar with an icon; b is its click handler.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class InnerConductView extends FrameLayout {
    public ImageView a;
    public Object b;

    public InnerConductView(Context context) {
        super(context);
        a = new ImageView(context);
        addView(a);
    }
}
