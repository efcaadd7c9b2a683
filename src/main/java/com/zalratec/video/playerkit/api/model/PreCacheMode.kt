package com.zalratec.video.playerkit.api.model

/**
 * PREVIEW caches the first bytes of a video, FULL the whole file.
 */
enum class PreCacheMode {
    PREVIEW,
    FULL,
}
