/*
 * Command carrying the index and text of a finished sentence.
 */
package com.qq.wx.offlinevoice.synthesizer

data class InternalSentenceEnd(
    val index: Int,
    val sentence: String
) : TtsCommand()
