// Stand-in for the Unity Ads SDK's load-operation state (com.unity3d.services.ads.operation.load.LoadOperationState): one placement's pending load and its listener.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public String placementId;
    public IUnityAdsLoadListener listener;

    /** The load's failure as its listener hears it. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        if (state.listener != null) {
            state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
        }
    }
}
