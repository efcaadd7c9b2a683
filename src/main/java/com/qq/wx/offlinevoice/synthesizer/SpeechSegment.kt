/*
 * One piece of text to speak, with its offsets in the source string, the range it was cut from,
 * and its paragraph and sentence numbers.
 */
package com.qq.wx.offlinevoice.synthesizer

data class SpeechSegment(
    val text: String,
    val index: Int,
    val utteranceId: String,
    val startOffset: Int,
    val endOffset: Int,
    val paragraphIndex: Int,
    val sentenceIndex: Int,
    val sourceStart: Int,
    val sourceEnd: Int
) {
    override fun toString(): String {
        // Trimming applies only to the log output; the text field itself keeps its whitespace.
        val formattedText = text.trim()
        return "index=$index, 第$paragraphIndex 段 第$sentenceIndex 句, text='$formattedText'"
    }
}
