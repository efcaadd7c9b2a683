// Stand-in for the Unity Ads SDK (com.unity3d.ads.InitializationListener): the SDK's own init listener.
package com.unity3d.ads;

public interface InitializationListener {
    void onSdkInitialized();

    void onSdkInitializationFailed(String message, int code);
}
