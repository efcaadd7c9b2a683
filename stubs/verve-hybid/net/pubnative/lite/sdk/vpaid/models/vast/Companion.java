// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.Companion): a VAST companion ad.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    private String companionClickThrough;

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }
}
