/*
 * Filters the (segment, final text, invalid flag) triples produced by PreloadMapCollector before
 * they reach the rest of the preload pipeline. A flagged segment is logged, removed from the
 * shared PreloadJob.pendingSegments and never emitted. Every other segment continues downstream.
 */
package com.qq.wx.offlinevoice.synthesizer.preload

import com.qq.wx.offlinevoice.synthesizer.AppLogger
import com.qq.wx.offlinevoice.synthesizer.SpeechSegment
import kotlinx.coroutines.flow.FlowCollector

/**
 * PreloadJob 中第二段操作符：Triple<Segment, String, Boolean> -> Pair<Segment, String>
 *
 * 等价于：
 * ```
 * if (isInvalid) {
 *     pendingSegments.remove(segment)
 * } else {
 *     Pair(segment, finalText)
 * }
 * ```
 */
@Suppress("UNCHECKED_CAST")
internal class PreloadFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val job: PreloadJob
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so a non-Triple value throws ClassCastException at this point.
        val triple = value as Triple<SpeechSegment, String, Boolean>
        if (triple.third) {
            AppLogger.debug("PreloadJob", "跳过无效/纯符号文本，并移除: " + triple.first.text)
            // This changes collection state that the PreloadJob owns, and nothing is passed
            // downstream for this segment.
            job.pendingSegments.remove(triple.first)
        } else {
            // The invalid flag is dropped here, because only segment and text go on.
            downstream.emit(Pair(triple.first, triple.second))
        }
    }
}
