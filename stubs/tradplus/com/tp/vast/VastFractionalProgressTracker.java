// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastFractionalProgressTracker): a tracking url fired at a fraction of the video.
package com.tp.vast;

public class VastFractionalProgressTracker extends VastTracker {
    private final float trackingFraction;

    public VastFractionalProgressTracker(String content, float trackingFraction) {
        super(content);
        this.trackingFraction = trackingFraction;
    }

    public float getTrackingFraction() {
        return trackingFraction;
    }
}
