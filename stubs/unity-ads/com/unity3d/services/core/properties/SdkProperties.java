// Stand-in for the Unity Ads SDK's properties (com.unity3d.services.core.properties.SdkProperties): only the failed-initialization report.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    private SdkProperties() {
    }

    /** A failed initialization as the initialization listener hears it. */
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }
}
