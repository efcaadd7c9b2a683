// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener): banner interaction events.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
