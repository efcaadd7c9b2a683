// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.StaticResource): a VAST static resource.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private String creativeType;

    public String getCreativeType() {
        return creativeType;
    }
}
