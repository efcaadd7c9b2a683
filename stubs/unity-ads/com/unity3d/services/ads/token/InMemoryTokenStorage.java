// Stand-in for the Unity Ads SDK (com.unity3d.services.ads.token.InMemoryTokenStorage): keeps the latest bidding token in memory.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static synchronized void a(String token) {
        nativeToken = token;
    }

    public static synchronized String getNativeGeneratedToken() {
        return nativeToken;
    }
}
