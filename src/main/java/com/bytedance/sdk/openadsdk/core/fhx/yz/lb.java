package com.bytedance.sdk.openadsdk.core.fhx.yz;

/**
 * Video player state polled by the progress ticker: current position gof, duration qhl, whether
 * it is playing ajl and whether playback has completed ro.
 */
public interface lb {
    long gof();

    long qhl();

    boolean ajl();

    boolean ro();
}
