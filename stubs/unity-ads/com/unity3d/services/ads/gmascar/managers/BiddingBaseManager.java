// Stand-in for the Unity Ads SDK (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager): collects bidding signals; with no ad network there are none.
package com.unity3d.services.ads.gmascar.managers;

import android.util.Log;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public void onSignalsCollected(BiddingSignals signals) {
        Log.d("BiddingBaseManager", "signals collected");
    }

    public void onSignalsCollectionFailed(String message) {
        Log.d("BiddingBaseManager", "signals failed: " + message);
    }
}
