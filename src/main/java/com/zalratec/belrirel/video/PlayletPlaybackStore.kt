/*
 * Keeps playlet playback progress in an in-memory map keyed by video id and then episode number,
 * mirrors it into a database table through the DAO, and uploads rows still flagged for sync. Reads
 * and writes call ensureLoaded first. On the main thread that only starts a pool-thread load and
 * returns, so early reads may see an empty map. Writes change the map under lock, then persist the
 * record and drop any older CacheManager entry for the video. uploadPendingRecords posts flagged
 * rows, and markSynced clears the flag only on rows not changed since the request began.
 */
package com.zalratec.belrirel.video

import android.os.Looper
import app.belrirel.misc.ReferrerRunnable
import app.dialogs.DispatchHolder
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem
import com.zalratec.belrirel.beans.video.PlayletHistoryUploadRecord
import app.proxy.StringResUtil
import com.zalratec.belrirel.beans.video.PlayletHistoryUploadRequest
import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord
import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.dao.PlayletPlaybackRecordDao
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.ThreadUtils
import app.cache2.CacheManager

object PlayletPlaybackStore {
    private const val CACHE_PLAYBACK_PREFIX = "KEY_PLAYLET_PLAYBACK_"
    /**
     * Caps the number of videos in the outer map, not the number of episode records.
     */
    private const val MAX_PLAYBACK_CACHE_SIZE = 1000
    /**
     * A nearly finished episode resumes this many milliseconds before its end.
     */
    private const val RESTART_AFTER_FINISH_MS = 5000L
    /**
     * Position over duration at or above this ratio counts as finished.
     */
    private const val PLAYLET_FINISHED_PROGRESS_RATIO = 0.99f

    /**
     * Guards cache, the loaded/loading changes and the record fields markSynced edits; it is also
     * the monitor that awaitLoaded waits on and loadFromDatabase notifies.
     */
    val lock = Object()
    /**
     * Guards only the scheduled flag, so scheduling never contends with cache access.
     */
    val scheduleLock = Object()
    /**
     * Volatile so the lock-free fast paths see writes made under the locks.
     */
    @Volatile
    var scheduled: Boolean = false
    @Volatile
    var loaded: Boolean = false
    @Volatile
    var loading: Boolean = false
    /**
     * videoId -> (episodeNumber -> record). Eviction picks by updatedAt, not by insertion order.
     */
    val cache = LinkedHashMap<String, LinkedHashMap<Int, PlayletPlaybackRecord>>()

    /**
     * Uploads the pending history in the background; the scheduled flag lets at most one upload
     * run at a time (ReferrerRunnable kind 16 clears it when the upload is over).
     */
    @JvmStatic
    fun scheduleLoad() {
        synchronized(scheduleLock) {
            if (scheduled) {
                return
            }
            scheduled = true
        }
        ThreadUtils.executeOnPool(ReferrerRunnable(16))
    }

    /**
     * Returns the most recently updated episode of the video. If none is cached, it falls back to
     * the CacheManager entry and moves it into the store with empty title and cover and 0
     * episodes; savePlaybackState then removes that entry.
     */
    fun getPlaybackState(videoId: String): PlayletPlaybackState? {
        if (videoId.isBlank()) {
            return null
        }
        // On the main thread before loading completes, the map may still be empty, which sends the
        // call to the fallback.
        ensureLoaded()
        synchronized(lock) {
            val state = cache[videoId]
                ?.values
                ?.maxByOrNull { it.updatedAt }
                ?.toPlaybackState()
            if (state != null) {
                return state
            }
        }

        StringResUtil.ensureInitialized()
        val cached = CacheManager.getInstance()
            .get(playbackKey(videoId))
            as? PlayletPlaybackState
        if (cached != null) {
            // savePlaybackState ignores a state with a blank episode id, so such a state is
            // returned but not moved into the store.
            savePlaybackState(cached, "", "", 0)
        }
        return cached
    }

    @JvmStatic
    fun getStateForEpisode(episodeNumber: Int, videoId: String): PlayletPlaybackState? {
        if (videoId.isBlank()) {
            return null
        }
        ensureLoaded()
        synchronized(lock) {
            // Numbers below 1 are looked up as episode 1, matching how records are stored.
            val record = cache[videoId]?.get(episodeNumber.coerceAtLeast(1))
            return record?.toPlaybackState()
        }
    }

    /**
     * Stores the state as that episode's record: numbers below 1 become 1, negative times become
     * 0, and an updatedAt of 0 or less becomes now. For example, episode 0 of video "abc" is
     * stored as record "abc:1", and totalEpisodes 0 with episode 3 stores 3.
     */
    fun savePlaybackState(
        state: PlayletPlaybackState,
        dramaTitle: String,
        dramaCoverUrl: String,
        totalEpisodes: Int
    ) {
        if (state.videoId.isBlank() || state.episodeId.isBlank()) {
            return
        }
        ensureLoaded()
        val safeState = state.copy(
            episodeNumber = state.episodeNumber.coerceAtLeast(1),
            positionMs = state.positionMs.coerceAtLeast(0L),
            durationMs = state.durationMs.coerceAtLeast(0L),
            updatedAt = state.updatedAt.takeIf { it > 0L } ?: System.currentTimeMillis()
        )
        val evictedVideoId = synchronized(lock) {
            // Only lastSyncAt is carried over from the record being replaced.
            val existing = cache[safeState.videoId]?.get(safeState.episodeNumber)
            val record = PlayletPlaybackRecord(
                "${safeState.videoId}:${safeState.episodeNumber}",
                safeState.videoId,
                safeState.episodeNumber,
                safeState.positionMs,
                safeState.durationMs,
                isNearlyFinished(safeState.positionMs, safeState.durationMs),
                safeState.updatedAt,
                dramaTitle,
                dramaCoverUrl,
                maxOf(totalEpisodes, safeState.episodeNumber),
                safeState.episodeId,
                true,
                false,
                existing?.lastSyncAt ?: 0L
            )
            var evictedId: String? = null
            // Eviction only happens when a new video would push the map past the cap; updating a
            // known video never evicts.
            if (!cache.containsKey(safeState.videoId) && cache.size >= MAX_PLAYBACK_CACHE_SIZE) {
                evictedId = evictLeastRecent()
            }
            cache.getOrPut(safeState.videoId) { LinkedHashMap() }[safeState.episodeNumber] = record
            // Returns the evicted id and the new record together so the database work can run
            // outside the lock.
            evictedId to record
        }

        ThreadUtils.executeOnPool {
            val dao = DispatchHolder.getSession().playletPlaybackRecordDao
            // The evicted video's rows are deleted from the database too, so eviction is
            // permanent.
            evictedVideoId.first?.let { deleteByVideoId(dao, it) }
            dao.insertOrReplace(evictedVideoId.second)
        }
        StringResUtil.ensureInitialized()
        CacheManager.getInstance().remove(playbackKey(state.videoId))
        evictedVideoId.first?.let { videoId ->
            StringResUtil.ensureInitialized()
            CacheManager.getInstance().remove(playbackKey(videoId))
        }
    }

    /**
     * Moves the newest record of an already stored video forward and never creates one. It is
     * ignored if the video is unknown or the target lies behind it. Example: newest is episode 3
     * at 40000 ms; episode 3 at 30000 is dropped, episode 4 at 0 is kept.
     */
    fun saveProgress(
        videoId: String,
        episodeNumber: Int,
        positionMs: Long,
        totalEpisodes: Int,
        eventTimeMillis: Long
    ) {
        if (videoId.isBlank()) {
            return
        }
        ensureLoaded()
        val record = synchronized(lock) {
            val byEpisode = cache[videoId] ?: return
            val latest = byEpisode.values.maxByOrNull { it.updatedAt } ?: return
            val nextEpisode = episodeNumber.coerceAtLeast(1)
            val nextPosition = positionMs.coerceAtLeast(0L)
            if (latest.episodeNumber > nextEpisode ||
                (latest.episodeNumber == nextEpisode && latest.positionMs >= nextPosition)
            ) {
                return
            }
            // For the same episode, duration, episode id and lastSyncAt are kept; a later episode
            // starts with duration 0 and a blank episode id, so it cannot count as completed yet.
            val keepEpisodeId = latest.episodeNumber == nextEpisode
            val now = System.currentTimeMillis()
            val updated = PlayletPlaybackRecord(
                "$videoId:$nextEpisode",
                videoId,
                nextEpisode,
                nextPosition,
                if (keepEpisodeId) latest.durationMs else 0L,
                keepEpisodeId && latest.durationMs > 0L &&
                    nextPosition.toFloat() / latest.durationMs.toFloat() >= 0.99f,
                maxOf(
                    now,
                    maxOf(eventTimeMillis.takeIf { it > 0L } ?: 0L, latest.updatedAt + 1L)
                ),
                latest.dramaTitle.orEmpty(),
                latest.dramaCoverUrl.orEmpty(),
                if (totalEpisodes > 0) totalEpisodes else latest.totalEpisodes,
                if (keepEpisodeId) latest.episodeId.orEmpty() else "",
                keepEpisodeId && !latest.episodeId.isNullOrBlank(),
                false,
                if (keepEpisodeId) latest.lastSyncAt else 0L
            )
            byEpisode[nextEpisode] = updated
            updated
        }

        // Written synchronously on the calling thread, unlike the pool write in savePlaybackState.
        DispatchHolder.getSession().playletPlaybackRecordDao.insertOrReplace(record)
        StringResUtil.ensureInitialized()
        CacheManager.getInstance().remove(playbackKey(videoId))
    }

    @JvmStatic
    fun getHistoryItems(): ArrayList<PlayletHistoryShelfItem> {
        ensureLoaded()
        synchronized(lock) {
            return ArrayList(
                cache.values
                    .mapNotNull { byEpisode -> byEpisode.values.maxByOrNull { it.updatedAt } }
                    .sortedWith(compareByDescending { it.updatedAt })
                    .map { record ->
                        PlayletHistoryShelfItem(
                            videoId = record.videoId.orEmpty(),
                            title = record.dramaTitle.orEmpty(),
                            coverUrl = record.dramaCoverUrl.orEmpty(),
                            totalEpisodes = maxOf(record.totalEpisodes, record.episodeNumber),
                            episodeNumber = record.episodeNumber.coerceAtLeast(1),
                            episodeId = record.episodeId.orEmpty(),
                            positionMs = record.positionMs.coerceAtLeast(0L),
                            durationMs = record.durationMs.coerceAtLeast(0L),
                            updatedAt = record.updatedAt
                        )
                    }
            )
        }
    }

    /**
     * Blocks on the network call, so it must run off the main thread. Rows stay flagged on failure
     * or a nonzero response code and are tried again on the next run.
     */
    fun uploadPendingRecords() {
        val dao = DispatchHolder.getSession().playletPlaybackRecordDao
        // Taken before the query so that edits made during the upload stay pending in markSynced.
        val requestStartedAt = System.currentTimeMillis()
        val pending = dao.queryBuilder()
            .where(PlayletPlaybackRecordDao.Properties.NeedSync.eq(true))
            .list()
        if (pending.isEmpty()) {
            return
        }

        // Example: position 30000 ms of 120000 ms sends progress 25 and duration 30.
        val uploadItems = pending.asSequence()
            .filter { it.videoId.isNotBlank() && it.episodeNumber > 0 }
            .map { record ->
                // Progress is a whole percent clamped to 1..100 (1 when the duration is unknown),
                // the duration field carries the position in whole seconds.
                PlayletHistoryUploadRecord(
                    videoId = record.videoId.orEmpty(),
                    episodeId = record.episodeId.orEmpty(),
                    progress = if (record.durationMs > 0L) {
                        (record.positionMs * 100L / record.durationMs).toInt().coerceIn(1, 100)
                    } else {
                        1
                    },
                    duration = (record.positionMs / 1000L).toInt().coerceAtLeast(0),
                    index = record.episodeNumber.coerceAtLeast(1),
                    isCompleted = record.isCompleted
                )
            }
            .toList()

        if (uploadItems.isEmpty()) {
            // Every flagged row was unusable (blank video or episode below 1); marking them synced
            // keeps them from being picked up again.
            markSynced(dao, pending, requestStartedAt, System.currentTimeMillis())
            return
        }

        runCatching {
            HttpManager.getInstance().postPlayletHistory(
                PlayletHistoryUploadRequest(uploadItems)
            ).blockingFirst()
        }.onFailure {
            return
        }.onSuccess { response ->
            if (response.code != 0) {
                return
            }
            markSynced(
                dao = dao,
                pending = pending,
                uploadedAt = requestStartedAt,
                lastSyncAt = System.currentTimeMillis()
            )
        }
    }

    /**
     * Reloads each row and clears its flag only if it was not updated after uploadedAt, so
     * progress saved during the request is uploaded next time. The cached record is updated under
     * the same check.
     */
    fun markSynced(
        dao: PlayletPlaybackRecordDao,
        pending: List<PlayletPlaybackRecord>,
        uploadedAt: Long,
        lastSyncAt: Long
    ) {
        pending.forEach { synced ->
            val current = dao.load(synced.recordId)
            if (current == null) {
                return@forEach
            }
            if (current.updatedAt > uploadedAt) {
                return@forEach
            }
            current.needSync = false
            current.lastSyncAt = lastSyncAt
            dao.insertOrReplace(current)
            synchronized(lock) {
                cache[current.videoId]?.get(current.episodeNumber)?.let {
                    if (it.updatedAt <= uploadedAt) {
                        it.needSync = false
                        it.lastSyncAt = lastSyncAt
                    }
                }
            }
        }
    }

    /**
     * A null state counts as unfinished, because a duration of 0 never finishes.
     */
    fun isFinished(state: PlayletPlaybackState?): Boolean = isNearlyFinished(
        positionMs = state?.positionMs ?: 0L,
        durationMs = state?.durationMs ?: 0L
    )

    /**
     * Example: 59500 of 60000 ms is at least 0.99 and resumes at 55000. A 3000 ms clip that is
     * nearly finished resumes at 0, and a negative position also gives 0.
     */
    fun resumePosition(positionMs: Long, durationMs: Long): Long = when {
        isNearlyFinished(positionMs, durationMs) -> {
            if (durationMs > 0L) {
                val restart = durationMs - RESTART_AFTER_FINISH_MS
                if (restart >= 0L) restart else 0L
            } else {
                0L
            }
        }
        positionMs >= 0L -> positionMs
        else -> 0L
    }

    /**
     * Unlike resumePosition, a nearly finished episode restarts from 0.
     */
    fun normalizePosition(positionMs: Long, durationMs: Long): Long = when {
        isNearlyFinished(positionMs, durationMs) -> 0L
        positionMs < 0L -> 0L
        else -> positionMs
    }

    /**
     * Key of the CacheManager entry for a video; writes remove it once the store holds the data.
     */
    fun playbackKey(videoId: String): String = CACHE_PLAYBACK_PREFIX + videoId

    @JvmStatic
    fun ensureLoaded() {
        if (loaded) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            synchronized(lock) {
                if (loaded || loading) {
                    return
                }
                loading = true
            }
            ThreadUtils.executeOnPool { loadFromDatabase() }
            return
        }
        awaitLoaded()
    }

    /**
     * If a load is running, this waits until it sets loaded or clears loading. A failed load
     * leaves loaded false, so this returns without data and a later call tries again. On interrupt
     * it restores the flag and returns.
     */
    fun awaitLoaded() {
        synchronized(lock) {
            if (loaded) {
                return
            }
            if (loading) {
                while (!loaded && loading) {
                    try {
                        lock.wait()
                    } catch (_: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
                return
            }
            loading = true
        }
        loadFromDatabase()
    }

    /**
     * Merges database rows into the map instead of replacing it, so records saved while the load
     * ran are kept unless the row is as new or newer. A null video id is filed under "".
     */
    fun loadFromDatabase() {
        val loadResult = runCatching {
            DispatchHolder.getSession().playletPlaybackRecordDao.loadAll()
        }
        synchronized(lock) {
            loadResult.onSuccess { records ->
                records.forEach { record ->
                    val videoId = record.videoId ?: ""
                    val episodeNumber = record.episodeNumber.takeIf { it >= 1 } ?: 1
                    val byEpisode = cache.getOrPut(videoId) { LinkedHashMap() }
                    val existing = byEpisode[episodeNumber]
                    if (existing == null || record.updatedAt >= existing.updatedAt) {
                        byEpisode[episodeNumber] = record
                    }
                }
                // Set only on success; after a failure loading is cleared so the next ensureLoaded
                // starts over.
                loaded = true
            }
            loading = false
            lock.notifyAll()
        }
    }

    /**
     * Removes every episode row of the video in one transaction.
     */
    fun deleteByVideoId(dao: PlayletPlaybackRecordDao, videoId: String) {
        if (videoId.isBlank()) {
            return
        }
        val current = dao.queryBuilder()
            .where(PlayletPlaybackRecordDao.Properties.VideoId.eq(videoId))
            .list()
        if (current.isNotEmpty()) {
            dao.deleteInTx(current)
        }
    }

    @JvmStatic
    fun removeVideo(videoId: String) {
        if (videoId.isBlank()) {
            return
        }
        ensureLoaded()
        synchronized(lock) {
            cache.remove(videoId)
        }
        ThreadUtils.executeOnPool {
            deleteByVideoId(DispatchHolder.getSession().playletPlaybackRecordDao, videoId)
        }
    }

    fun PlayletPlaybackRecord.toPlaybackState(): PlayletPlaybackState = PlayletPlaybackState(
        videoId = videoId.orEmpty(),
        episodeNumber = episodeNumber.coerceAtLeast(1),
        episodeId = episodeId.orEmpty(),
        positionMs = positionMs.coerceAtLeast(0L),
        durationMs = durationMs.coerceAtLeast(0L),
        updatedAt = updatedAt
    )

    /**
     * Example: 99000 of 100000 ms gives 0.99, which is finished.
     */
    fun isNearlyFinished(positionMs: Long, durationMs: Long): Boolean =
        durationMs > 0L &&
            positionMs.toFloat() / durationMs.toFloat() >= PLAYLET_FINISHED_PROGRESS_RATIO

    // Drops the video whose newest episode record is the oldest of all cached videos.
    fun evictLeastRecent(): String? {
        // A video with no episode records scores Long.MIN_VALUE and is chosen first.
        val target = cache.entries.minByOrNull { entry ->
            entry.value.values.maxOfOrNull { it.updatedAt } ?: Long.MIN_VALUE
        }?.key
        // A blank key is left in place and null is returned, so the caller deletes nothing from
        // the database.
        if (target != null && target.isNotBlank()) {
            cache.remove(target)
            return target
        }
        return null
    }

}
