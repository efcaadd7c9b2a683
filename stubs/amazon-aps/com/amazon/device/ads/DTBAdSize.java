// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBAdSize): one ad slot of a bid request.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private final AdType adType;
    private final String slotUUID;
    private JSONObject pubSettings;

    public DTBAdSize(AdType adType, String slotUUID) {
        this.adType = adType;
        this.slotUUID = slotUUID;
    }

    public AdType getDTBAdType() {
        return adType;
    }

    public String getSlotUUID() {
        return slotUUID;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }

    public boolean isInterstitialAd() {
        return adType == AdType.INTERSTITIAL;
    }
}
