// Stand-in for the ironSource Ad Quality SDK custom revenue record (com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue).
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final double revenue;
    private final String placement;
    private final String customData;

    public ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork mediationNetwork, double revenue, String placement, String customData) {
        this.mediationNetwork = mediationNetwork;
        this.revenue = revenue;
        this.placement = placement;
        this.customData = customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public String getCustomData() {
        return customData;
    }
}
