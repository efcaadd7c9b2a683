/*
 * Three choices: offline only, online preferred, or online only synthesis.
 */
package com.qq.wx.offlinevoice.synthesizer

/**
 * TTS合成策略
 */
enum class TtsStrategy {
    OFFLINE_ONLY,

    ONLINE_PREFERRED,

    ONLINE_ONLY
}
