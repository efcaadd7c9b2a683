// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.InLine): an inline VAST ad.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class InLine implements VastAdSource {
    private final List<Creative> creatives = new ArrayList<>();

    @Override
    public List<Creative> getCreatives() {
        return creatives;
    }
}
