/*
 * Bundles a detail page's playlist state with per-episode load errors keyed by position, plus the
 * positions where playback is blocked.
 */
package com.zalratec.belrirel.beans.video

import com.zalratec.belrirel.video.PlayletVideoLoadError

data class PlayletDetailContentState(
    val videoId: String,
    val sourceVideoId: String,
    val playlistState: PlayletDetailPlaylistState,
    val episodeErrors: Map<Int, PlayletVideoLoadError> = emptyMap(),
    val blockedPlaybackPositions: Set<Int> = emptySet()
)
