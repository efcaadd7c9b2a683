// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView): the view a banner renders in; it never renders one here.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public class BannerExpressView extends FrameLayout {
    private PAGBannerAdWrapperListener expressInteractionListener;

    public BannerExpressView(Context context) {
        super(context);
    }

    public void setExpressInteractionListener(PAGBannerAdWrapperListener listener) {
        this.expressInteractionListener = listener;
    }
}
