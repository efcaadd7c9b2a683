// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.banner2.UnifiedBannerView): a banner view; it never loads an ad here.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final Map<String, Object> ext = new HashMap<>();

    public UnifiedBannerView(Context context) {
        super(context);
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
