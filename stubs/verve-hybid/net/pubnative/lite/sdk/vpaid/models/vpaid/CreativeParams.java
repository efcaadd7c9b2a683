// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams): the VPAID creative parameters.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private String creativeData;
    private String environmentVars;

    public String getCreativeData() {
        return creativeData;
    }

    public String getEnvironmentVars() {
        return environmentVars;
    }
}
