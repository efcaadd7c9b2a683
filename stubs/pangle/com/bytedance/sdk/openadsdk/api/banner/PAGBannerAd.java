// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd): a loaded banner; none is ever loaded here.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;

public interface PAGBannerAd extends PangleAd {
    View getBannerView();

    void setAdInteractionListener(PAGBannerAdInteractionListener listener);
}
