// Stand-in for Amazon Publisher Services (com.amazon.aps.ads.ApsAdView): the view an APS ad renders in.
package com.amazon.aps.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class ApsAdView extends FrameLayout {
    public ApsAdView(Context context) {
        super(context);
    }
}
