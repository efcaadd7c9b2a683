package com.qq.wx.offlinevoice.synthesizer

/**
 * 播放队列中的一项，gen 为生产时的代号。
 */
abstract class QueueItem {
    abstract val gen: Long

    fun withGen(gen: Long): QueueItem = when (this) {
        is Marker -> copy(gen = gen)
        is Pcm -> copy(gen = gen)
        is EndOfStream -> copy(gen = gen)
        else -> this
    }
}
