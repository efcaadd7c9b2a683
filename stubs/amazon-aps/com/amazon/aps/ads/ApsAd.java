// Stand-in for Amazon Publisher Services (com.amazon.aps.ads.ApsAd): a won APS bid; none is ever received here.
package com.amazon.aps.ads;

import com.amazon.device.ads.DTBAdResponse;

public class ApsAd extends DTBAdResponse {
    private ApsAdRequest apsAdRequest;
    private ApsAdView adView;
    private String bidInfo;
    private String pricePoint;
    private String slotUuid;

    public ApsAdRequest getAdLoader() {
        return apsAdRequest;
    }

    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    public ApsAdView getAdView() {
        return adView;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public String getSlotUuid() {
        return slotUuid;
    }
}
