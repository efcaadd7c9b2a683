/*
 * Ends the protection period by draining owner.sentenceBuckets into outputChannel once playback is
 * idle, one sentence at a time, sent as START, then its PCM chunks, then END. Buckets holding no
 * PCM are logged and skipped. The bucket map is cleared at the end of both the empty path and the
 * replay path.
 */
package com.qq.wx.offlinevoice.synthesizer

import com.qq.wx.offlinevoice.synthesizer.AudioPlayer.MarkerType
import kotlinx.coroutines.CoroutineScope

// Replays the buffered online sentences in sentence order, then ends the protection period.
internal class AudioPlayerPlaybackCoroutineClosure1x3x2x4(private val owner: PlaybackOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner reports playback idle; the hold flags are reset and the buckets
        // drained only afterwards.
        owner.awaitPlaybackIdle()
        owner.bufferingHold = false
        owner.resumeSentenceIndex = -1

        val bucketCount = owner.sentenceBuckets.size
        if (bucketCount <= 0) {
            owner.sentenceBuckets.clear()
            AppLogger.info("AudioPlayer", "保护期关闭。")
            return
        }

        AppLogger.info("AudioPlayer", "开始吐回 $bucketCount 个句子的在线暂存（仅含PCM的句子回吐，按句序）")

        // Sorting gives ascending sentence order whatever the map's own order, e.g. buckets 5, 2,
        // 3 replay as 2, 3, 5.
        val keys = owner.sentenceBuckets.keys.sorted()
        for (sentenceIndex in keys) {
            val bucket = owner.sentenceBuckets[sentenceIndex] ?: continue
            if (!bucket.hasPcm) {
                AppLogger.warn(
                    "AudioPlayer",
                    "句子#$sentenceIndex 在线暂存仅包含 Marker，无 PCM，丢弃以避免空推进。"
                )
                continue
            }

            // Only the first START and the last END of a bucket are sent; any other markers in it
            // are dropped, while PCM keeps its bucket order.
            val startMarker = bucket.items.firstOrNull {
                it is Marker && it.type == MarkerType.SENTENCE_START
            } as? Marker

            val endMarker = bucket.items.lastOrNull {
                it is Marker && it.type == MarkerType.SENTENCE_END
            } as? Marker

            val pcmChunks = bucket.items.filterIsInstance<Pcm>()

            if (startMarker != null) {
                AppLogger.info("AudioPlayer", "回吐句子#$sentenceIndex：发送 START")
                // Every replayed item goes through withGen with the owner's current generation.
                owner.outputChannel.send(startMarker.withGen(owner.generation))
            } else {
                AppLogger.warn("AudioPlayer", "回吐句子#$sentenceIndex：缺少 START Marker。")
            }

            pcmChunks.forEach { pcm ->
                AppLogger.info("AudioPlayer", "回吐句子#$sentenceIndex：发送 PCM 长度=${pcm.length}")
                owner.outputChannel.send(pcm.withGen(owner.generation))
            }

            if (endMarker != null) {
                AppLogger.info("AudioPlayer", "回吐句子#$sentenceIndex：发送 END")
                owner.outputChannel.send(endMarker.withGen(owner.generation))
            } else {
                AppLogger.warn("AudioPlayer", "回吐句子#$sentenceIndex：缺少 END Marker。")
            }
        }

        owner.sentenceBuckets.clear()
        AppLogger.info("AudioPlayer", "保护期关闭。")
    }
}
