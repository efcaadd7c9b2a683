// Stand-in for the Unity Ads SDK (com.unity3d.services.core.properties.ClientProperties): the game id the SDK was started with; it is never started here.
package com.unity3d.services.core.properties;

public final class ClientProperties {
    private static String gameId;

    private ClientProperties() {
    }

    public static String getGameId() {
        return gameId;
    }
}
