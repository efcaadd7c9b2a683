// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.banner2.UnifiedBannerView): a banner view; it never loads an ad here.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }
}
