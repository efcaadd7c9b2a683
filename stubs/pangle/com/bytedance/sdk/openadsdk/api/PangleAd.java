// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api.PangleAd): a loaded ad; none is ever loaded here.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {
    Map<String, Object> getMediaExtraInfo();
}
