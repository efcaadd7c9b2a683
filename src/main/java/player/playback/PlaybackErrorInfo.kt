package player.playback

/**
 * A playback failure as shown to the holder: the Media3 error code when there is one, the message
 * and the exception behind it.
 */
data class PlaybackErrorInfo(
    val code: Int?,
    val message: String?,
    val cause: Throwable?,
)
