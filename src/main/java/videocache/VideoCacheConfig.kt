package videocache

import app.cache.PreCacheConfig

/**
 * Thresholds used when checking the cache: a preview counts as cached from minPreviewBytes on.
 */
data class VideoCacheConfig(
    val minPreviewBytes: Long = 2097152L,
)

fun PreCacheConfig.toVideoCacheConfig(): VideoCacheConfig = VideoCacheConfig(minPreviewBytes = previewBytes)
