/*
 * Ties one ExoPlayer to a single item and turns player activity into calls on the supplied
 * callbacks, through a PlayerEventForwarder created with this session. configure sets up a new
 * source by replacing the listener, resetting completion and buffering state, reapplying the
 * stored speed and preparing the player paused at the start position. play, pause, prepare and
 * setPlaybackSpeed act on that same player afterwards. setBuffering drops repeated values before
 * notifying, and each operation composes a trace or session message about the player's state.
 */
package playerkit

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.playback.PlaybackAction
import app.playback.PlaybackErrorHandler
import playback.PlayerEventForwarder

class Media3PlaybackSession(
    val itemId: String,
    val player: ExoPlayer,
    val hasPlayedProvider: PlaybackAction,
    val onStart: PlaybackAction,
    val onError: PlaybackErrorHandler,
    val onEnd: PlaybackAction,
    val onPause: PlaybackAction,
    val onResume: PlaybackAction,
    val onReady: PlaybackAction,
    val onBufferingChanged: PlaybackErrorHandler,
    val onPositionChanged: PlaybackErrorHandler,
) {
    var playerListener: PlayerEventForwarder? = null
    var completed = false
    /**
     * Null means no buffering state has been reported yet, so the first setBuffering call always
     * notifies, whether it passes true or false.
     */
    var buffering: Boolean? = null
    @JvmField
    var playbackSpeed = 1f

    fun configure(source: MediaSource, startPositionMs: Long) {
        val hasPlayed = hasPlayedProvider()
        logTrace(
            "configure",
            "startPositionMs=$startPositionMs hasPlayed=$hasPlayed playerPosition=${player.currentPosition}",
        )

        // Detaching the previous forwarder keeps repeated configure calls from leaving two
        // listeners reporting into this session.
        playerListener?.let { oldListener ->
            player.removeListener(oldListener)
        }
        val listener = PlayerEventForwarder(this)
        // The state is reset before the new listener is added, so that events from the new source
        // start from a clean state.
        completed = false
        buffering = null
        playerListener = listener
        player.addListener(listener)

        player.repeatMode = Player.REPEAT_MODE_OFF
        player.playbackParameters = PlaybackParameters(playbackSpeed)
        // With playWhenReady off, prepare only loads the media, and playback waits for play().
        player.playWhenReady = false
        player.setMediaSource(source)
        // The seek happens before prepare, so the first load starts at startPositionMs rather than
        // at zero.
        player.seekTo(startPositionMs)
        player.prepare()
    }

    fun prepare() {
        // Clearing completed lets an item that has already ended be reported as finished again
        // after it is prepared anew.
        completed = false
        logTrace("prepare", "playerPosition=${player.currentPosition}")
        player.prepare()
    }

    fun play() {
        logTrace("play", "playerPosition=${player.currentPosition}")
        player.play()
    }

    fun pause() {
        logTrace("pause", "playerPosition=${player.currentPosition}")
        player.pause()
    }

    fun setPlaybackSpeed(speed: Float) {
        val previousSpeed = player.playbackParameters.speed
        playbackSpeed = speed
        player.playbackParameters = PlaybackParameters(speed)
        logSession("session_set_playback_speed", "from=$previousSpeed to=$speed")
    }

    fun setBuffering(isBuffering: Boolean) {
        // For the calls false, false, true, the callback runs only for the first false and for the
        // true.
        if (buffering == isBuffering) return
        buffering = isBuffering
        logTrace("buffering_changed", "buffering=$isBuffering currentPosition=${player.currentPosition}")
        onBufferingChanged(isBuffering)
    }

    fun logSession(event: String, extra: String) {
        // A blank extra gives an empty suffix, while "from=1.0" becomes " from=1.0".
        val suffix = extra.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        val playerIdentity = Integer.toHexString(System.identityHashCode(player))
        // Any state without a name here is shown as its numeric value.
        val playbackState = when (val state = player.playbackState) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> state.toString()
        }
        // The message is only composed here; it is not written anywhere.
        val message =
            "layer=playerkit_session event=$event itemId=$itemId player=$playerIdentity state=$playbackState " +
                "playWhenReady=${player.playWhenReady} speed=${player.playbackParameters.speed}$suffix"
    }

    fun logTrace(event: String, extra: String) {
        val suffix = extra.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        // The message is only composed here; it is not written anywhere.
        val message = "trace=auto_next event=$event itemId=$itemId$suffix"
    }
}
