// Stand-in for the ironSource Ad Quality SDK ad listener (com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener).
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    void adDisplayed(String adId, ISAdQualityAdType adType);

    void adClosed(String adId, ISAdQualityAdType adType);
}
