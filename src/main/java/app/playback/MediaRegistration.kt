/*
 * Holds a media source plus the URL and cache key for evicting its cache.
 */
package app.playback

import androidx.media3.exoplayer.source.MediaSource

data class MediaRegistration(
    val mediaSource: MediaSource,
    val sourceUrl: String?,
    val cacheKey: String?
)
