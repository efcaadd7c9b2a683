package com.qq.wx.offlinevoice.synthesizer.preload

import com.qq.wx.offlinevoice.synthesizer.SpeechSegment
import com.qq.wx.offlinevoice.synthesizer.TextUtils2
import kotlinx.coroutines.flow.FlowCollector
import normalizer.TextNormalizer

/**
 * PreloadJob 中第一段操作符：SpeechSegment -> Triple<Segment, String, Boolean>
 *
 * 等价于：
 * ```
 * val processedText = TextUtils2.normalizeText(segment.text.trim())
 * val finalText = if (useNormalizer) TextNormalizer.normalize(processedText, false) else processedText
 * val isInvalid = TextUtils2.isBlankOrSymbols(finalText)
 * Triple(segment, finalText, isInvalid)
 * ```
 */
@Suppress("UNCHECKED_CAST")
internal class PreloadMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val job: PreloadJob
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only SpeechSegment values are accepted; any other upstream element throws
        // ClassCastException here.
        val segment = value as SpeechSegment
        // Text is trimmed before normalizeText, so surrounding whitespace never reaches the
        // normalizer or the blank check.
        val processedText = TextUtils2.normalizeText(segment.text.trim())
        val finalText = if (job.useNormalizer) {
            TextNormalizer.normalize(processedText, false)
        } else {
            processedText
        }
        // Validity is judged on the final text, so a segment that normalizes to nothing or symbols
        // is flagged even if its raw text was not.
        val isInvalid = TextUtils2.isBlankOrSymbols(finalText)
        downstream.emit(Triple(segment, finalText, isInvalid))
    }
}
