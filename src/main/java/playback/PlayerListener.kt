package playback

/**
 * Progress listener of the Baidu TTS wrapper (hearing/TTSBDUtil): the reading engine reports its
 * pause, reset, progress, end and errors through it. Not a video player type.
 */
interface PlayerListener {
    fun pause(paused: Boolean)

    fun reset(text: String, play: Boolean, clear: Boolean)

    fun destroy()

    /** utteranceId is the segment index, progress the character offset within it. */
    fun onProgress(utteranceId: Int, progress: Int, text: String)

    fun onFinish(interrupted: Boolean)

    fun onError(code: Int, message: String?, fatal: Boolean)
}
