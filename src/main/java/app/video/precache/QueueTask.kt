/*
 * Pairs a pre-cache request with the sequence number that orders equal priorities.
 */
package app.video.precache

import app.model.PreCacheRequest

data class QueueTask(
    val request: PreCacheRequest,
    val sequence: Long
)
