// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds): never initialized here, so nothing loads or shows.
package com.unity3d.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static IUnityAdsListener listener;

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR,
        TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    private UnityAds() {
    }

    public static String getVersion() {
        return "0.0.0";
    }

    public static boolean isInitialized() {
        return false;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener newListener) {
        if (listener != null) {
            listeners.remove(listener);
        }
        listener = newListener;
        if (newListener != null) {
            listeners.add(newListener);
        }
    }

    public static void addListener(IUnityAdsListener newListener) {
        if (listener == null) {
            listener = newListener;
        }
        if (newListener != null) {
            listeners.add(newListener);
        }
    }

    public static void removeListener(IUnityAdsListener oldListener) {
        if (listener != null && listener.equals(oldListener)) {
            listener = null;
        }
        listeners.remove(oldListener);
    }

    /** A show that failed with an exception, as the show listener hears it. */
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, error.getMessage());
    }

    /** A load that failed with an exception, as the load listener hears it. */
    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, error.getMessage());
    }
}
