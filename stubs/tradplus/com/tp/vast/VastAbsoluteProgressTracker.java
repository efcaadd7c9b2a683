// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastAbsoluteProgressTracker): a tracking url fired at a playback time.
package com.tp.vast;

public class VastAbsoluteProgressTracker extends VastTracker {
    private final int trackingMilliseconds;

    public VastAbsoluteProgressTracker(String content, int trackingMilliseconds) {
        super(content);
        this.trackingMilliseconds = trackingMilliseconds;
    }

    public int getTrackingMilliseconds() {
        return trackingMilliseconds;
    }
}
