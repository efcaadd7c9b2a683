package player.playback

/**
 * Playback reached the end of the item.
 */
data class EndedEvent(val durationMs: Long) : PlaybackState
