// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener): the SDK's wrapper of banner interaction events.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
