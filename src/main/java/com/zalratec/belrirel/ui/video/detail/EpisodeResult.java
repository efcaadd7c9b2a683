package com.zalratec.belrirel.ui.video.detail;

/** Marker for the results of resolving an episode. */
public interface EpisodeResult {
}
