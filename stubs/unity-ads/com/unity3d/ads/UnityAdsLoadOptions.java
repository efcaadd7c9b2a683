// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAdsLoadOptions): extra options of a load request, kept as JSON.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions {
    private final JSONObject data = new JSONObject();

    public JSONObject getData() {
        return data;
    }
}
