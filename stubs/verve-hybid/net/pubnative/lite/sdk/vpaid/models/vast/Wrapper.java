// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.Wrapper): a VAST wrapper pointing at another VAST document.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class Wrapper implements VastAdSource {
    private final List<Creative> creatives = new ArrayList<>();
    private String vastAdTagURI;

    @Override
    public List<Creative> getCreatives() {
        return creatives;
    }

    public String getVastAdTagURI() {
        return vastAdTagURI;
    }
}
