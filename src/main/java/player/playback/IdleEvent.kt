package player.playback

/**
 * The item holds no active playback: never attached, paused away or released.
 */
object IdleEvent : PlaybackState {
    override fun toString(): String = "Idle"
}
