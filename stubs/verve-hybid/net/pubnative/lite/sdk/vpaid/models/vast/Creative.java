// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.Creative): a VAST creative.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class Creative {
    private final List<Companion> companionAds = new ArrayList<>();

    public List<Companion> getCompanionAds() {
        return companionAds;
    }
}
