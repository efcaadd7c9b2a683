package com.qq.wx.offlinevoice.synthesizer

import com.qq.wx.offlinevoice.synthesizer.cache.TtsCache
import com.qq.wx.offlinevoice.synthesizer.online.OnlineEngine
import com.qq.wx.offlinevoice.synthesizer.online.OnlineVoiceSource
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * TtsRepository: Centralized access to TTS data with caching and single-flight logic.
 */
class TtsRepository(
    val onlineSource: OnlineEngine?,
    val onlineVoiceSource: OnlineVoiceSource?,
    val cache: TtsCache,
    val config: SynthesisConfig?
) {

    // Single-flight mutex per speaker + text hash
    val mutex = Mutex()
    /**
     * Maps the speaker|text key to its in-flight request. Entries remove themselves when done, so
     * this map never acts as a result cache.
     */
    val pendingRequests = LinkedHashMap<String, Deferred<PcmBlock?>>()
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Get decoded PCM data for the given text and speaker.
     * Implements: Memory Cache -> Remote Fetch (Single Flight)
     */
    suspend fun getDecodedPcm(
        text: String,
        speaker: Speaker,
        allowRemote: Boolean
    ): PcmBlock? = withContext(Dispatchers.IO) {
        // 1. Check Memory Cache
        // 对于完整音频的内存缓存，不需要chunkIndex，所以这里传入-1作为默认值
        pcmMemoryCache.get(speaker, -1, text)?.let { return@withContext it }

        // 2. Single Flight Fetch
        val key = "${speaker.speakerName.lowercase()}|${text.trim().hashCode()}"

        // 同一 key 只创建一个请求，等待在锁外进行
        val deferred = mutex.withLock {
            // Concurrent callers with the same key share one Deferred, so only one remote fetch
            // runs for each speaker and text.
            pendingRequests.getOrPut(key) {
                scope.async {
                    try {
                        val result = if (allowRemote) {
                            // When remote access is off or there is no online source, the result
                            // is null, and null is neither cached nor retried here.
                            onlineSource?.let { OnlineVoiceSource.fetchTtsPcm(it, speaker, text) }
                        } else {
                            null
                        }

                        result?.let {
                            // Cache before the entry is removed in finally, so a later caller
                            // finds either the pending request or the cached block.
                            pcmMemoryCache.put(speaker, -1, text, it)
                        }

                        result
                    } finally {
                        // Removal also runs on failure or cancellation, so the next call after an
                        // exception starts a fresh fetch.
                        mutex.withLock {
                            pendingRequests.remove(key)
                        }
                    }
                }
            }
        }

        // Await outside the lock; holding the mutex here would block the finally block's removal
        // and deadlock.
        deferred.await()
    }

    /**
     * Shared by every repository instance, so cached PCM survives creation of a new repository.
     */
    companion object {
        // PCM memory cache shared by all repository instances
        val pcmMemoryCache = PcmMemoryCache()
    }

}
