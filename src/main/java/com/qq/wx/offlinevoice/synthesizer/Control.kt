/*
 * Pairs a reset type with an acknowledgement deferred and preserved sentence index.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlinx.coroutines.CompletableDeferred

data class Control(
    val type: AudioPlayer.ResetType,
    val ack: CompletableDeferred<Unit>,
    val preserveSentenceIndex: Int
)
