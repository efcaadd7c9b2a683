package com.zalratec.belrirel.audio

/**
 * What owns the audio: listening (TTS) or drama (video), and the switches between them.
 */
enum class AudioMode {
    NONE,
    LISTENING,
    SWITCHING_TO_LISTENING,
    DRAMA,
    SWITCHING_TO_DRAMA
}
