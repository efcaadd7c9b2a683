package player.playback

/**
 * The item is prepared and ready but has not been played yet; only its duration is known.
 */
data class PausedEvent(val durationMs: Long) : PlaybackState
