/*
 * Immutable result for one pager position's playback sync, with target timing in milliseconds and
 * an optional resolved entry.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.video.ResolvedDisplayEntry

data class PlaybackSyncUpdate(
    val position: Int,
    val videoId: String,
    val playback: PlayletPlaybackState,
    val episodeChanged: Boolean,
    val targetPositionMs: Long,
    val targetDurationMs: Long,
    val resolvedEntry: ResolvedDisplayEntry?
)
