package com.qq.wx.offlinevoice.synthesizer

/**
 * Marker signal item.
 */
data class Marker(
    override val gen: Long,
    val sentenceIndex: Int,
    val type: AudioPlayer.MarkerType,
    val source: SynthesisMode,
    val onReached: (() -> Unit)?
) : QueueItem()
