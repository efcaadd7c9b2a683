package com.qq.wx.offlinevoice.synthesizer

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * State of the AudioPlayer playback coroutine: the output queue with its generation, the online
 * sentences held back during an upgrade window, and the idle signal of the audio track.
 */
class PlaybackOwner {
    val sentenceBuckets = LinkedHashMap<Int, DeferredBucket>()
    val outputChannel = Channel<QueueItem>(Channel.UNLIMITED)
    val playbackIdle = MutableStateFlow(true)

    @Volatile
    var generation = 0L

    @Volatile
    var bufferingHold = false

    @Volatile
    var resumeSentenceIndex = -1

    @Volatile
    var stopped = false

    suspend fun awaitPlaybackIdle() {
        playbackIdle.first { it }
    }

    /**
     * A reset starts a new generation, so queued items of the old one are dropped by the consumer.
     */
    fun dispatchControl(control: Control) {
        generation++
        if (control.type == AudioPlayer.ResetType.FLUSH) {
            sentenceBuckets.clear()
            resumeSentenceIndex = -1
        } else {
            resumeSentenceIndex = control.preserveSentenceIndex
        }
        control.ack.complete(Unit)
    }

    /**
     * Online sentences after index are held back until the upgrade window ends.
     */
    fun resumeFrom(index: Int) {
        bufferingHold = true
        resumeSentenceIndex = index
    }
}
