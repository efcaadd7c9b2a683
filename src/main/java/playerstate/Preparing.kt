package playerstate

import player.playback.PlaybackState

/**
 * A player is being acquired or prepared for the item.
 */
object Preparing : PlaybackState {
    override fun toString(): String = "Preparing"
}
