package app.model

import com.zalratec.video.playerkit.api.model.PreCacheMode

/**
 * One pre-cache request: lower priority values run first; owner names the screen that asked, so
 * its requests can be cancelled together.
 */
data class PreCacheRequest(
    val url: String,
    val mode: PreCacheMode,
    val priority: Int,
    val owner: String?,
)
