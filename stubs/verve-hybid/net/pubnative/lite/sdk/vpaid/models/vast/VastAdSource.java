// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource): the part of a VAST ad that carries creatives.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public interface VastAdSource {
    List<Creative> getCreatives();
}
