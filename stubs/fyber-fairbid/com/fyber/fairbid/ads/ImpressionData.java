// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.ads.ImpressionData): the data of one ad impression.
package com.fyber.fairbid.ads;

public interface ImpressionData {
    String getAdvertiserDomain();

    String getCampaignId();

    String getCreativeId();

    String getDemandSource();

    double getNetPayout();

    PlacementType getPlacementType();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getVariantId();
}
