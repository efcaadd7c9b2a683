// Stand-in for the Unity Ads SDK (com.unity3d.services.ads.token.INativeTokenGeneratorListener): receives a generated bidding token.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
