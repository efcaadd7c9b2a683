/*
 * Collects queue items for one sentence index, flagging whether PCM, start or end occurred.
 */
package com.qq.wx.offlinevoice.synthesizer

data class DeferredBucket(
    val sentenceIndex: Int,
    val items: MutableList<QueueItem> = mutableListOf(),
    var hasPcm: Boolean = false,
    var hasStart: Boolean = false,
    var hasEnd: Boolean = false
)
