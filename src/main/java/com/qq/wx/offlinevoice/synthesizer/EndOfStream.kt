package com.qq.wx.offlinevoice.synthesizer

/**
 * End-of-Stream 标记
 */
data class EndOfStream(
    override val gen: Long,
    val onDrained: () -> Unit
) : QueueItem()
