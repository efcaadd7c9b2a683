/*
 * Holds a built media source with its optional source URL and cache key.
 */
package app.playback

import androidx.media3.exoplayer.source.MediaSource

data class ResolvedPlaybackMediaSource(
    val mediaSource: MediaSource,
    val sourceUrl: String?,
    val cacheKey: String?
)
