/*
 * A TTS event that carries only a text reason for a skip.
 */
package com.qq.wx.offlinevoice.synthesizer

data class Skip(val reason: String) : TtsEvent()
