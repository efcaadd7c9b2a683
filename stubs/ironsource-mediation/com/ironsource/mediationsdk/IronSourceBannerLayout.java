// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.IronSourceBannerLayout): a banner container; it never holds an ad here.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private String placementName;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return placementName;
    }
}
