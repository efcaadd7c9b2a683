/*
 * A TTS command carrying text, a beginPos offset and an isTraditional flag.
 */
package com.qq.wx.offlinevoice.synthesizer

data class Speak(
    val text: String,
    val beginPos: Int,
    val isTraditional: Boolean
) : TtsCommand()
