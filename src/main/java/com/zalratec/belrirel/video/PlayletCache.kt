/*
 * Turns playlet pre-cache requests into enqueue or owner-cancel actions launched on the pre-cache
 * queue's coroutine scope, pauses or resumes that queue for buffering, and checks whether a URL
 * has enough cached bytes for a preview. It also appends recommend-behavior records to a lazily
 * loaded list and writes a copy of that list to CacheManager under one key after every append.
 * recordLock serializes these appends and writes. flushLock with flushScheduled controls when
 * scheduleFlush starts a pool task.
 */
package com.zalratec.belrirel.video

import android.util.Log
import com.zalratec.belrirel.beans.video.PlayletBehaviorRecord
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.video.playerkit.api.model.PauseReason
import com.zalratec.video.playerkit.api.model.PreCacheMode
import kotlinx.coroutines.launch
import app.proxy.StringResUtil
import app.dialogs.AppContainer
import app.cache.CacheIndex
import app.model.PreCacheRequest
import app.precache.CancelOwnerTaskAction
import app.precache.EnqueueTaskAction
import app.belrirel.misc.ReferrerRunnable
import app.cache2.CacheManager
import cache.preload.PreCacheManager
import videocache.VideoCacheConfig
import videocache.toVideoCacheConfig

/**
 * Entry point for playlet pre-cache requests, queue pause/resume, preview-cache checks and
 * recommend-behavior recording; every queue call is a no-op when PreCacheManager.instance is
 * null, because runCatching swallows the thrown error.
 */
object PlayletCache {

    private val TAG = "PLAYLET_CACHE"

    /**
     * Loaded on first use from CacheManager, keeping only PlayletBehaviorRecord entries; a missing
     * or non-list value gives an empty list.
     */
    internal val behaviorStore: AppContainer by lazy {
        // StringResUtil.ensureInitialized is called before each CacheManager access in this
        // object, here and in recordBehavior.
        StringResUtil.ensureInitialized()
        val initialRecords = CacheManager.getInstance()
            .get("KEY_PLAYLET_RECOMMEND_BEHAVIORS")
            .let { it as? List<*> }
            ?.filterIsInstance<PlayletBehaviorRecord>()
            ?: emptyList()
        // A mutable ArrayList copy is passed in because recordBehavior casts target to
        // ArrayList<Any> and appends to it.
        AppContainer(ArrayList<Any>(initialRecords))
    }

    @Volatile
    var worker: HomePageBehaviorSnapshot? = null
    /**
     * Written only under flushLock in scheduleFlush; volatile makes the latest value visible to
     * reads taken outside that lock.
     */
    @Volatile
    var flushScheduled = false
    val recordLock = Any()
    val flushLock = Any()

    /**
     * reason only appears in the log; the request carries url, mode, priority and owner.
     */
    fun requestFull(priority: Int, videoUrl: String, owner: String?, reason: String) {
        logWithTag("REQUEST", "full owner=$owner priority=$priority reason=$reason url=${summarizeUrl(videoUrl)}")
        submitRequest(PreCacheRequest(videoUrl, PreCacheMode.FULL, priority, owner))
    }

    fun requestPreview(priority: Int, videoUrl: String, owner: String?, reason: String) {
        logWithTag("REQUEST", "preview owner=$owner priority=$priority reason=$reason url=${summarizeUrl(videoUrl)}")
        submitRequest(PreCacheRequest(videoUrl, PreCacheMode.PREVIEW, priority, owner))
    }

    /**
     * Cancellation is launched on the queue's scope, so this returns before matching tasks are
     * removed.
     */
    fun cancelByOwner(owner: String) {
        logWithTag("OWNER_CANCEL", "owner=$owner")
        kotlin.runCatching {
            val facade = PreCacheManager.instance
                ?: throw IllegalStateException("Media3PreCacheFacade is not initialized")
            val queue = facade.queue
            queue.scope.launch { CancelOwnerTaskAction(queue, owner).execute() }
        }
    }

    fun pauseBuffering() {
        logWithTag("QUEUE_STATE", "pause buffering")
        kotlin.runCatching {
            val facade = PreCacheManager.instance
                ?: throw IllegalStateException("Media3PreCacheFacade is not initialized")
            // resumeBuffering passes the same PauseReason.BUFFERING to lift this pause.
            facade.queue.pause(PauseReason.BUFFERING)
        }
    }

    fun resumeBuffering() {
        logWithTag("QUEUE_STATE", "resume buffering")
        kotlin.runCatching {
            val facade = PreCacheManager.instance
                ?: throw IllegalStateException("Media3PreCacheFacade is not initialized")
            facade.queue.resume(PauseReason.BUFFERING)
        }
    }

    /**
     * Same as recordBehavior with the action fixed to "click"; note the different parameter order.
     */
    fun recordClick(positionMs: Long, videoId: String, episodeId: String, durationMs: Long, extra: String?) {
        recordBehavior(videoId, episodeId, BEHAVIOR_CLICK, positionMs, durationMs, extra)
    }

    fun recordBehavior(
        videoId: String,
        episodeId: String,
        action: String,
        positionMs: Long,
        durationMs: Long,
        extra: String?,
    ) {
        // A blank videoId is dropped before anything is stored or flushed.
        if (videoId.isBlank()) {
            return
        }
        // Only the batch-size check runs under recordLock; scheduleFlush is called after the lock
        // is released.
        val shouldFlush = synchronized(recordLock) {
            val json = behaviorStore
            val record = PlayletBehaviorRecord(
                videoId,
                episodeId,
                action,
                (positionMs.coerceAtLeast(0L) / 1000L).toInt(),
                if (durationMs > 0L) {
                    ((positionMs.coerceAtLeast(0L) * 100L) / durationMs).toInt().coerceIn(0, 100)
                } else {
                    0
                },
                extra.orEmpty(),
                System.currentTimeMillis() / 1000L,
            )
            (json.target as ArrayList<Any>).add(record)
            // Flush once enough behaviors have accumulated
            val reachedBatchSize = (json.target as ArrayList<*>).size >= 15
            StringResUtil.ensureInitialized()
            CacheManager.getInstance()
                .put("KEY_PLAYLET_RECOMMEND_BEHAVIORS", ArrayList((json.target as ArrayList<*>).toList()))
            reachedBatchSize
        }
        if (shouldFlush) {
            scheduleFlush()
        }
    }

    private fun submitRequest(request: PreCacheRequest) {
        // A blank URL is dropped silently, after the caller has already logged it.
        if (request.url.isBlank()) {
            return
        }
        kotlin.runCatching {
            val facade = PreCacheManager.instance
                ?: throw IllegalStateException("Media3PreCacheFacade is not initialized")
            val queue = facade.queue
            queue.scope.launch { EnqueueTaskAction(queue, request).execute() }
        }.onFailure {
            it.message
        }
    }

    fun isPreviewCached(videoUrl: String): Boolean {
        if (videoUrl.isBlank()) {
            return false
        }
        // Uses the live CacheIndex config only when a cache exists; otherwise it uses a default
        // VideoCacheConfig.
        val policy = if (CacheIndex.cache != null) {
            CacheIndex.config.toVideoCacheConfig()
        } else {
            VideoCacheConfig()
        }
        val previewBytes = policy.minPreviewBytes
        return kotlin.runCatching {
            // Any exception during the lookup yields false through getOrDefault and skips the log
            // line.
            synchronized(CacheIndex) {
                CacheIndex.getCachedLength(videoUrl) >= previewBytes
            }
        }.onSuccess { cached ->
            logWithTag(
                "CACHE_CHECK",
                "previewCached=$cached min=${formatBytes(previewBytes)} url=${summarizeUrl(videoUrl)}",
            )
        }.getOrDefault(false)
    }

    fun logWithTag(tag: String, message: String) {
        Log.d(TAG, "[$TAG][$tag] $message")
    }

    /**
     * flushScheduled ensures at most one flush worker is pending. The worker (ReferrerRunnable 18)
     * reschedules itself while at least 15 records remain, so a failed flush stops the loop until
     * the next batch-size trigger.
     */
    fun scheduleFlush() {
        // Check and set happen together under the lock, so concurrent callers start only one pool
        // task while the flag is true.
        synchronized(flushLock) {
            if (flushScheduled) {
                return
            }
            flushScheduled = true
        }
        ThreadUtils.executeOnPool(ReferrerRunnable(18))
    }

    fun summarizeUrl(url: String): String {
        if (url.isBlank()) {
            return ""
        }
        return kotlin.runCatching {
            val withoutScheme = url.substringAfter("://", url)
            val afterHost = withoutScheme.substringAfter("/", "")
            val path = afterHost.substringBefore('?')
            val host = withoutScheme.substringBefore("/", withoutScheme)
            val tail = afterHost.substringBefore("/", "")
            listOf(host, tail, path).filter { it.isNotBlank() }.joinToString("/").take(96)
        }.getOrElse {
            url.take(96)
        }
    }

    /**
     * Uses binary units: 1572864 gives "1.50MB" and 512 gives "512B"; negatives give "unknown".
     */
    private fun formatBytes(bytes: Long): String {
        if (bytes < 0L) {
            return "unknown"
        }
        return when {
            bytes >= 1024L * 1024L * 1024L -> "%.2fGB".format(bytes / (1024f * 1024f * 1024f))
            bytes >= 1024L * 1024L -> "%.2fMB".format(bytes / (1024f * 1024f))
            bytes >= 1024L -> "%.2fKB".format(bytes / 1024f)
            else -> "${bytes}B"
        }
    }

    private const val BEHAVIOR_CLICK = "click"
}
