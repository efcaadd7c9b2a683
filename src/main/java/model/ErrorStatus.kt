package model

import player.playback.PlaybackState

/**
 * A failed item. Only an error with shouldRetry false blocks later plays, unless they are retries.
 */
data class ErrorStatus(
    val code: Int?,
    val message: String?,
    val shouldRetry: Boolean,
) : PlaybackState
