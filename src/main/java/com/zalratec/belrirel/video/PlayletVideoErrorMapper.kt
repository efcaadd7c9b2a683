/*
 * Turns a raw playback failure into an error kind, then turns each kind into the icon, message and
 * retry behaviour for the error view. classifyLoadError covers only the playback kinds. Detail and
 * batch fetch failures arrive already classified. toErrorUi is an exhaustive when, so adding a
 * PlayletVideoLoadError subtype needs a branch here before it compiles.
 */
package com.zalratec.belrirel.video

import com.listenxs.txsplayer.R

object PlayletVideoErrorMapper {
    fun classifyLoadError(
        message: String?,
        isNetworkError: Boolean,
    ): PlayletVideoLoadError {
        // The network flag wins over the message, so a network failure that mentions "codec" is
        // still NetworkPlayback.
        if (isNetworkError) return PlayletVideoLoadError.NetworkPlayback()
        // A null message becomes empty, matches no keyword and falls through to the plain Playback
        // kind.
        val lower = message.orEmpty().lowercase()
        // The match is a case-insensitive substring test. For example, "MediaCodec init failed"
        // lowers to contain "codec" and is classified as DecodePlayback.
        return if (lower.contains("decoder") || lower.contains("codec") || lower.contains("mediacodec") || lower.contains("format")) {
            PlayletVideoLoadError.DecodePlayback()
        } else {
            PlayletVideoLoadError.Playback()
        }
    }

    fun toErrorUi(error: PlayletVideoLoadError): PlayletVideoErrorUi {
        // Fetch failures retry with RefetchEpisode and retryable playback failures with RetryPlay.
        // DecodePlayback and Playback share an icon and message but only DecodePlayback offers
        // retry.
        return when (error) {
            is PlayletVideoLoadError.DetailFailed -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_network_error,
                messageRes = R.string.networkerror,
                showRetry = true,
                retryMode = PlayletVideoRetryMode.RefetchEpisode,
            )

            is PlayletVideoLoadError.BatchFailed -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_network_error,
                messageRes = R.string.str_unstable_network,
                showRetry = true,
                retryMode = PlayletVideoRetryMode.RefetchEpisode,
            )

            // BatchEmpty is matched by equality, not a type check, so it is a singleton. It shows
            // the maintenance state with no retry.
            PlayletVideoLoadError.BatchEmpty -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_maintenance,
                messageRes = R.string.str_play_error_maintenance,
                showRetry = false,
                retryMode = PlayletVideoRetryMode.None,
            )

            is PlayletVideoLoadError.NetworkPlayback -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_network_error,
                messageRes = R.string.networkerror,
                showRetry = true,
                retryMode = PlayletVideoRetryMode.RetryPlay,
            )

            is PlayletVideoLoadError.DecodePlayback -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_play_error,
                messageRes = R.string.str_error_play_abnormal,
                showRetry = true,
                retryMode = PlayletVideoRetryMode.RetryPlay,
            )

            is PlayletVideoLoadError.Playback -> PlayletVideoErrorUi(
                iconRes = R.drawable.img_play_error,
                messageRes = R.string.str_error_play_abnormal,
                showRetry = false,
                retryMode = PlayletVideoRetryMode.None,
            )
        }
    }
}
