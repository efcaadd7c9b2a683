/*
 * A TTS event that carries a failure reason text and an integer code.
 */
package com.qq.wx.offlinevoice.synthesizer

data class Failure(
    val reason: String,
    val code: Int
) : TtsEvent()
