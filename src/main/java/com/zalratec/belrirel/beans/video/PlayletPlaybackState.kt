/*
 * One episode's saved playback position; Serializable, with updatedAt defaulting to creation time
 * in epoch milliseconds.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

data class PlayletPlaybackState(
    val videoId: String,
    val episodeNumber: Int,
    val episodeId: String,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long = System.currentTimeMillis()
) : Serializable
