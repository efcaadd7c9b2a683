/*
 * Holds a slice of 16-bit samples for one sentence, given by offset and length, with its
 * generation, sample rate and source mode.
 */
package com.qq.wx.offlinevoice.synthesizer

/**
 * 播放前的帧：用纯生产序列号标记，不携带时间戳
 */
data class Pcm(
    override val gen: Long,
    val data: ShortArray,
    val offset: Int = 0,
    val length: Int,
    val sampleRate: Int,
    val source: SynthesisMode,
    val sentenceIndex: Int
) : QueueItem() {

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Pcm
        // The whole array is compared by content, including samples outside offset..length, so
        // separate arrays holding the same samples are equal.
        return gen == other.gen &&
            offset == other.offset &&
            length == other.length &&
            sampleRate == other.sampleRate &&
            sentenceIndex == other.sentenceIndex &&
            data.contentEquals(other.data) &&
            source == other.source
    }

    /**
     * Uses 31-multiplier mixing and the array's content hash, so content-equal frames hash alike;
     * the cost grows with array size.
     */
    override fun hashCode(): Int {
        var result = gen.hashCode()
        result = 31 * result + offset
        result = 31 * result + length
        result = 31 * result + sampleRate
        result = 31 * result + sentenceIndex
        result = 31 * result + data.contentHashCode()
        result = 31 * result + source.hashCode()
        return result
    }
}
