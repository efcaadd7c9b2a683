// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdCustomLayout): a banner-like ad view; it never loads here.
package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout {
    private String advertiserName;

    public FiveAdCustomLayout(Context context) {
        super(context);
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
