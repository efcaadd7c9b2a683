/*
 * Invokes the onReached callback of an item that must be a Marker, returning null when none is
 * set.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlinx.coroutines.CoroutineScope

internal class AudioPlayerPlaybackCoroutineClosure1x3x2x2(private val item: AudioClock) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return (item as Marker).onReached?.invoke()
    }
}
