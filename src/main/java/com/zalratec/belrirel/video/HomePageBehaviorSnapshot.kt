/*
 * Holds a video's id, episode id, position and duration in milliseconds.
 */
package com.zalratec.belrirel.video

data class HomePageBehaviorSnapshot(
    val videoId: String,
    val episodeId: String,
    val positionMs: Long,
    val durationMs: Long
)
