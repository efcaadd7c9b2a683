/*
 * Turns Media3 player callbacks into calls on a Media3PlaybackSession: each play/pause change,
 * state change and error is traced with logTrace and then mapped to session methods plus a status
 * event handed to session.onError. The listener keeps no state of its own; it reads position,
 * duration and buffered position from session.player at callback time, and uses session.completed
 * and session.hasPlayedProvider as shared flags. Durations are clamped to zero because Media3
 * reports an unknown duration as a negative C.TIME_UNSET.
 */
package playback

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import player.playback.BufferingEvent
import player.playback.EndedEvent
import player.playback.IdleEvent
import player.playback.PausedEvent
import player.playback.PlaybackErrorInfo
import model.ErrorStatus
import player.playback.PlayingEvent
import player.playback.ReadyEvent
import playerkit.Media3PlaybackSession
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

class PlayerEventForwarder(
    val session: Media3PlaybackSession,
) : Player.Listener {
    /**
     * A start calls onStart, then sends a PlayingEvent, then calls onResume. A stop is handled
     * here only while the state is still READY, which is a pause: it sends a ReadyEvent and calls
     * onPause. Stops caused by buffering, ending or going idle are left to onPlaybackStateChanged.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val nativePlayer = session.player
        val state = nativePlayer.playbackState.describePlaybackState()
        session.logTrace(
            "is_playing_changed",
            "isPlaying=$isPlaying state=$state currentPosition=${nativePlayer.currentPosition}",
        )
        if (isPlaying) {
            session.onStart()
            session.onError(
                PlayingEvent(
                    nativePlayer.currentPosition,
                    nativePlayer.duration.coerceAtLeast(0L),
                    nativePlayer.bufferedPosition,
                )
            )
            session.onResume()
        } else if (nativePlayer.playbackState == Player.STATE_READY) {
            session.onError(
                ReadyEvent(
                    nativePlayer.currentPosition,
                    nativePlayer.duration.coerceAtLeast(0L),
                )
            )
            session.onPause()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        val nativePlayer = session.player
        val name = state.describePlaybackState()
        session.logTrace(
            "state_changed",
            "state=$name currentPosition=${nativePlayer.currentPosition} duration=${nativePlayer.duration.coerceAtLeast(0L)} isPlaying=${nativePlayer.isPlaying}",
        )
        // setBuffering is true only in BUFFERING and cleared in every other handled state. An
        // unrecognised state int gets only the trace log.
        when (state) {
            Player.STATE_IDLE -> {
                session.setBuffering(false)
                session.onError(IdleEvent)
            }
            Player.STATE_BUFFERING -> {
                session.setBuffering(true)
                session.onError(
                    BufferingEvent(
                        nativePlayer.currentPosition,
                        nativePlayer.duration.coerceAtLeast(0L),
                    )
                )
            }
            Player.STATE_READY -> {
                session.setBuffering(false)
                // READY splits three ways. If playing, it sends a PlayingEvent. If paused and
                // hasPlayedProvider returns exactly true, it sends a ReadyEvent with the position.
                // A false or null result sends a PausedEvent that carries only the duration.
                if (nativePlayer.isPlaying) {
                    session.onStart()
                    session.onError(
                        PlayingEvent(
                            nativePlayer.currentPosition,
                            nativePlayer.duration.coerceAtLeast(0L),
                            nativePlayer.bufferedPosition,
                        )
                    )
                } else if (session.hasPlayedProvider() == true) {
                    session.onError(
                        ReadyEvent(
                            nativePlayer.currentPosition,
                            nativePlayer.duration.coerceAtLeast(0L),
                        )
                    )
                } else {
                    session.onError(PausedEvent(nativePlayer.duration.coerceAtLeast(0L)))
                }
            }
            // The final duration is reported before onReady is called.
            Player.STATE_ENDED -> {
                session.setBuffering(false)
                session.onError(EndedEvent(nativePlayer.duration.coerceAtLeast(0L)))
                session.onReady()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val code = error.errorCode
        // If the lookup throws, the name becomes empty and fails the isNotBlank check. Media3
        // gives codes it does not know a placeholder name, and that name is excluded below once
        // uppercased. For example, ERROR_CODE_IO_NETWORK_CONNECTION_FAILED contains
        // NETWORK_CONNECTION and counts as recoverable.
        val errorCodeName = runCatching {
            PlaybackException.getErrorCodeName(code)
        }.getOrDefault("")
        val normalizedCode = errorCodeName.uppercase(Locale.ROOT)
        // An error counts as recoverable when its code name, its cause chain or its message
        // points to a network or decoder problem.
        val looksNetworkByCode = normalizedCode.isNotBlank() &&
            normalizedCode != "INVALID ERROR CODE" &&
            ("NETWORK_CONNECTION" in normalizedCode ||
                "CONNECTION_FAILED" in normalizedCode ||
                "CONNECTION_TIMEOUT" in normalizedCode ||
                "DISCONNECTED" in normalizedCode ||
                "TIMEOUT" in normalizedCode ||
                "DECOD" in normalizedCode ||
                "CODEC" in normalizedCode)
        // Walks from the error through each cause until one is null. ConnectException is itself a
        // SocketException, while SocketTimeoutException is not, so it is checked on its own.
        val hasNetworkCause = generateSequence<Throwable>(error) { it.cause }.any {
            it is UnknownHostException ||
                it is ConnectException ||
                it is SocketTimeoutException ||
                it is SocketException
        }
        // This is a case-insensitive substring match, so a message such as "unsupported format"
        // counts. A null message becomes empty and never matches.
        val hasCodecSignal = error.message.orEmpty().lowercase(Locale.ROOT).let {
            it.isNotBlank() &&
                ("network" in it ||
                    "timeout" in it ||
                    "disconnected" in it ||
                    "connection" in it ||
                    "decoder" in it ||
                    "codec" in it ||
                    "mediacodec" in it ||
                    "format" in it)
        }
        val recoverable = looksNetworkByCode || hasNetworkCause || hasCodecSignal

        session.logTrace(
            "player_error",
            "errorCode=${error.errorCode} recoverable=$recoverable errorMessage=${error.message.orEmpty()} currentPosition=${session.player.currentPosition}",
        )
        // The status with the recoverable flag goes first. The PlaybackErrorInfo that follows
        // keeps the original exception.
        session.onError(ErrorStatus(error.errorCode, error.message, recoverable))
        session.onPositionChanged(PlaybackErrorInfo(error.errorCode, error.message, error))
    }

    override fun onRenderedFirstFrame() {
        val completedPlayer = session.player
        // The completed flag makes this run once: later first-frame callbacks return here while it
        // stays true. It is set before logging and onEnd.
        if (session.completed) return
        session.completed = true
        session.logSession("session_first_frame", "currentPosition=${completedPlayer.currentPosition}")
        session.logTrace(
            "first_frame_rendered",
            "currentPosition=${completedPlayer.currentPosition} duration=${completedPlayer.duration.coerceAtLeast(0L)}",
        )
        session.onEnd()
    }
}

/**
 * Gives the four state names for trace logs; any other value prints as its number.
 */
private fun Int.describePlaybackState(): String = when (this) {
    Player.STATE_IDLE -> "IDLE"
    Player.STATE_BUFFERING -> "BUFFERING"
    Player.STATE_READY -> "READY"
    Player.STATE_ENDED -> "ENDED"
    else -> toString()
}
