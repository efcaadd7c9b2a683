package com.qq.wx.offlinevoice.synthesizer

/**
 * A piece of the text [startOffset, endOffset) cut by SentenceSplitter, with the range it came
 * from.
 */
data class Segment(
    val startOffset: Int,
    val endOffset: Int,
    val paragraphIndex: Int,
    val sentenceIndex: Int,
    val sourceStart: Int,
    val sourceEnd: Int
)
