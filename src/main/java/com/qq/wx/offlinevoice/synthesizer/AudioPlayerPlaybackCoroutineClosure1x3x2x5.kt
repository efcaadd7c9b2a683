/*
 * Waits until playback is idle, then runs the end-of-stream item's onDrained callback, but only if
 * its generation still matches the owner's and playback was not stopped.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlinx.coroutines.CoroutineScope

internal class AudioPlayerPlaybackCoroutineClosure1x3x2x5(private val owner: PlaybackOwner, private val item: AudioClock) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.awaitPlaybackIdle()
        val eos = item as EndOfStream
        // Only fire the callback if no reset happened meanwhile
        if (eos.gen == owner.generation && !owner.stopped) {
            AppLogger.info(
                "AudioPlayer",
                "缓冲已播放完毕。执行EOS回调。"
            )
            eos.onDrained()
        }
    }
}
