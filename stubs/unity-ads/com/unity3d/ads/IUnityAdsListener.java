// Stand-in for the Unity Ads SDK (com.unity3d.ads.IUnityAdsListener): the 3.x placement listener; the SDK never starts here, so it is never called.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsError(String message);
}
