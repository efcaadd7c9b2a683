package com.qq.wx.offlinevoice.synthesizer

/**
 * TTS状态回调
 */
data class TtsStatus(
    val state: TtsPlaybackState = TtsPlaybackState.IDLE,
    val totalSentences: Int = 0,
    val currentSentenceIndex: Int = 0,
    val currentSentence: String = ""
)
