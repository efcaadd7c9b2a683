package model

import player.playback.PlaybackState

/**
 * The session was reset after an error and is about to play again.
 */
object ReleasedStatus : PlaybackState {
    override fun toString(): String = "Released"
}
