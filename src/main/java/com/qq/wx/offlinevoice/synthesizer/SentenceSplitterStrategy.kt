package com.qq.wx.offlinevoice.synthesizer

/**
 * 分句方式：按标点（SentenceSplitter.splitSentences）或只按换行（SentenceSplitter.splitLines）。
 */
enum class SentenceSplitterStrategy {
    PUNCTUATION,
    LINE_BREAK
}
