package com.qq.wx.offlinevoice.synthesizer

/**
 * TTS播放状态
 */
enum class TtsPlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
