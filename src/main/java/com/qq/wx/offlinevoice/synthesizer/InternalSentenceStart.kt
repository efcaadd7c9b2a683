/*
 * Sentence-start command: index, text, mode, position range, optional trigger reason.
 */
package com.qq.wx.offlinevoice.synthesizer

data class InternalSentenceStart(
    val index: Int,
    val sentence: String,
    val mode: SynthesisMode,
    val startPos: Int,
    val endPos: Int,
    val triggerReason: String?
) : TtsCommand()
