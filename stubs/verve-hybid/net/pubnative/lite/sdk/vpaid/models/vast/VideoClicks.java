// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks): the click-through and click trackers of a VAST video.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.ArrayList;
import java.util.List;

public class VideoClicks {
    private String clickThrough;
    private final List<String> clickTrackingList = new ArrayList<>();

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getClickTrackingList() {
        return clickTrackingList;
    }
}
