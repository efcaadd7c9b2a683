package app.cache

/**
 * Pre-cache limits: a preview caches the first previewBytes of a video; previewWindow and
 * fullWindow bound how long one preview or full download may run, in milliseconds.
 */
data class PreCacheConfig(
    val previewBytes: Long,
    val previewWindow: Long,
    val fullWindow: Long,
)
