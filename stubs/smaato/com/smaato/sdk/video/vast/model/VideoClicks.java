// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VideoClicks): the click-through and click trackers of a VAST video.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class VideoClicks {
    public final VastBeacon clickThrough;
    public final List<VastBeacon> clickTrackings;

    public VideoClicks(VastBeacon clickThrough, List<VastBeacon> clickTrackings) {
        this.clickThrough = clickThrough;
        this.clickTrackings = clickTrackings;
    }
}
