/*
 * Keeps the user's playlet favorites in an in-memory map keyed by video id, mirrors each change
 * into the favorite record DAO, and reconciles the map with the server. User actions (save,
 * remove, clear the updated flag) edit the map under recordLock, then persist on the thread pool
 * with needSync set. The pull, checkout and push methods call the network with blockingFirst, so
 * they must run off the main thread; the schedule methods hand them to pool tasks. A removal stays
 * in the map and table as a tombstone (isDeleted) until a push confirms it, so it can still be
 * sent to the server.
 */
package com.zalratec.belrirel.video

import app.belrirel.misc.ReferrerRunnable
import app.proxy.StringResUtil
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.video.PlayletFavoriteCheckoutRequest
import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord
import com.zalratec.belrirel.beans.video.PlayletFavoriteRemoteItem
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem
import com.zalratec.belrirel.beans.video.PlayletFavoriteState
import com.zalratec.belrirel.beans.video.PlayletFavoriteSyncRecord
import com.zalratec.belrirel.beans.video.PlayletFavoriteSyncRequest
import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.dao.PlayletFavoriteRecordDao
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.video.PlayletFavoriteUpdatePolicy.RemoteMergeSource
import app.dialogs.AppContainer
import app.cache2.CacheManager

/**
 * Process-wide singleton: all state lives in these fields, and every read or write of favorites
 * must hold recordLock.
 */
internal object PlayletFavoriteStore {
    /**
     * Set to true in preferences once a pull has filled or confirmed the local set; the pull
     * methods are the only writers shown here.
     */
    private const val KEY_PULL_DONE = "PLAYLET_FAVORITE_PULL_DONE_20260319"
    /**
     * Counts only non-deleted records. With 1000 active favorites, adding a new id or re-adding a
     * tombstoned one throws, while saving progress for an id that is already active still
     * succeeds.
     */
    private const val MAX_FAVORITES = 1000

    /**
     * Guards favorites and every record object taken from it; the merge helpers and
     * getActiveFavorites expect their caller to hold it.
     */
    private val recordLock = Any()
    /**
     * Guards the remotePullRunning and remotePullRequested pair, which scheduleRemoteSync must
     * check and set together.
     */
    internal val pullStateLock = Any()
    /**
     * Makes the pullScheduled check-and-set atomic in schedulePullIfNeeded.
     */
    val pullScheduleLock = Any()
    /**
     * Makes the pushScheduled check-and-set atomic in scheduleSyncIfNeeded.
     */
    val pushScheduleLock = Any()
    /**
     * Keeps insertion order; it holds deleted tombstones too, so callers that want the shelf must
     * go through getActiveFavorites.
     */
    internal val favorites = LinkedHashMap<String, PlayletFavoriteRecord>()

    /** The lock that guards [records]; the shelf's pin toggle edits records under it. */
    internal val lock: Any
        get() = recordLock

    /** The favorites by video id (deleted ones stay, marked isDeleted). */
    internal val records: LinkedHashMap<String, PlayletFavoriteRecord>
        get() = favorites

    /** Stores an edited record and marks it for the next sync. */
    internal fun persist(record: PlayletFavoriteRecord) = persistRecord(record, true)

    /**
     * Read first without the lock and again under recordLock in ensureLoaded; it is volatile so
     * the unlocked read sees the write made at the end of loading.
     */
    @Volatile
    private var loaded = false

    /**
     * True while the push task started by scheduleRemoteSync is active; that task clears it.
     */
    @Volatile
    internal var remotePullRunning = false

    /**
     * Set when scheduleRemoteSync is called during a running push, so the task runs once more
     * instead of losing the request.
     */
    @Volatile
    internal var remotePullRequested = false

    /**
     * Stops schedulePullIfNeeded from queueing a second full pull while one is pending.
     */
    @Volatile
    var pullScheduled = false

    /**
     * Stops scheduleSyncIfNeeded from queueing a second checkout while one is pending.
     */
    @Volatile
    var pushScheduled = false
    /**
     * Returns a fresh list, so callers may keep or sort it without holding the lock.
     */
    @JvmStatic
    fun getShelfItems(): ArrayList<PlayletFavoriteShelfItem> {
        ensureLoaded()
        synchronized(recordLock) {
            // Pinned items come first, then newer pinTime, then newer lastUpdatedAt, then newer
            // collectTime. For example, an unpinned item updated at 9000 sorts after a pinned one
            // updated at 100.
            return getActiveFavorites()
                .sortedWith(
                    compareByDescending<PlayletFavoriteRecord> { it.isPinned }
                    .thenByDescending { it.pinTime }
                    .thenByDescending { it.lastUpdatedAt }
                    .thenByDescending { it.collectTime }
                )
                .mapTo(ArrayList()) { it.toShelfItem() }
        }
    }

    /**
     * Adds a favorite or overwrites its title, cover and progress; it can throw
     * PlayletFavoriteLimitReachedException, and blank ids are ignored.
     */
    @JvmStatic
    fun saveFavorite(state: PlayletFavoriteState) {
        if (state.videoId.isBlank()) return
        ensureLoaded()
        val targetRecord: PlayletFavoriteRecord
        synchronized(recordLock) {
            val record = favorites[state.videoId]
            val activeCount = getActiveFavorites().size
            // A null or deleted record counts as a new favorite, so only that case is checked
            // against the limit.
            if ((record?.isDeleted != false) && activeCount >= MAX_FAVORITES) {
                throw PlayletFavoriteLimitReachedException()
            }
            val now = System.currentTimeMillis()
            // Keeps the existing isUpdated, collectTime and pin state. The collect time comes from
            // the old record, then from state if positive, then from now. The trailing flags set
            // needSync and clear isDeleted.
            targetRecord = PlayletFavoriteRecord(
                state.videoId,
                state.title,
                state.coverUrl,
                state.description,
                state.totalEpisodes,
                state.lastEpisodeNumber.coerceAtLeast(1),
                state.lastPositionMs.coerceAtLeast(0L),
                now,
                record?.isUpdated == true,
                record?.collectTime ?: state.collectTime.takeIf { it > 0L } ?: now,
                record?.isPinned == true,
                record?.pinTime ?: 0L,
                true,
                false
            ).also {
                favorites[state.videoId] = it
            }
        }
        // Writing happens off the lock; persistRecord rereads the map, so the newest in-memory
        // version of this id is what gets stored.
        ThreadUtils.executeOnPool { persistRecord(targetRecord, true) }
        StringResUtil.ensureInitialized()
        // Drops the legacy cache list so loadLegacyFavorites cannot later migrate stale entries
        // over the table.
        CacheManager.getInstance().remove("KEY_PLAYLET_FAVORITES")
    }

    /**
     * Soft-deletes: the record becomes a tombstone with needSync, and syncPendingChanges removes
     * it once the server accepts the deletion.
     */
    @JvmStatic
    fun removeFavorite(videoId: String) {
        if (videoId.isBlank()) return
        ensureLoaded()
        val targetRecord: PlayletFavoriteRecord
        synchronized(recordLock) {
            // An unknown id or an existing tombstone returns without writing anything.
            val record = favorites[videoId] ?: return
            if (record.isDeleted) {
                return
            }
            // Progress and pin state are kept; lastUpdatedAt becomes now so the deletion counts as
            // newer than older remote copies in mergeRemoteRecord.
            targetRecord = PlayletFavoriteRecord(
                record.videoId,
                record.title,
                record.coverUrl,
                record.description,
                record.totalEpisodes,
                record.lastEpisodeNumber,
                record.lastPositionMs,
                System.currentTimeMillis(),
                record.isUpdated,
                record.collectTime,
                record.isPinned,
                record.pinTime,
                true,
                true
            ).also {
                favorites[videoId] = it
            }
        }
        ThreadUtils.executeOnPool { persistRecord(targetRecord, true) }
    }

    @JvmStatic
    fun isFavorite(videoId: String): Boolean {
        if (videoId.isBlank()) return false
        ensureLoaded()
        synchronized(recordLock) {
            // A missing id and a tombstone both give false.
            return favorites[videoId]?.isDeleted == false
        }
    }

    /**
     * Clears only the server-changed marker; it does not set needSync, because the flag exists
     * only locally and nothing needs to be pushed.
     */
    @JvmStatic
    fun clearUpdated(videoId: String) {
        if (videoId.isBlank()) return
        ensureLoaded()
        val targetRecord: PlayletFavoriteRecord
        synchronized(recordLock) {
            val record = favorites[videoId] ?: return
            if (record.isDeleted || !record.isUpdated) {
                return
            }
            targetRecord = PlayletFavoriteRecord(
                record.videoId,
                record.title,
                record.coverUrl,
                record.description,
                record.totalEpisodes,
                record.lastEpisodeNumber,
                record.lastPositionMs,
                record.lastUpdatedAt,
                false,
                record.collectTime,
                record.isPinned,
                record.pinTime,
                record.needSync,
                false
            ).also {
                favorites[videoId] = it
            }
        }
        // markNeedSync false writes the record exactly as built, keeping whatever needSync it
        // already had.
        ThreadUtils.executeOnPool { persistRecord(targetRecord, false) }
    }

    /**
     * The progress of a favorite whose data changed on the server since it was last opened, or null
     * when there is no such change.
     */
    @JvmStatic
    fun getUpdated(videoId: String): PlayletFavoriteState? {
        if (videoId.isBlank()) return null
        ensureLoaded()
        synchronized(recordLock) {
            val record = favorites[videoId]?.takeIf { !it.isDeleted && it.isUpdated } ?: return null
            return record.toPlaybackState()
        }
    }

    /**
     * Fetches the favorites for a given user and merges progress, keeping the furthest point. It
     * returns a success flag plus three counts: valid remote items, changed records and local
     * active favorites.
     */
    fun pullRemoteFavorites(userId: String, isCheckout: Boolean = false): PcmItem {
        // The id is trimmed and the prefix is stripped before it is checked for blankness.
        val normalizedUserId = userId.trim().removePrefix("dev_copy_qz_")
        if (normalizedUserId.isBlank()) {
            // A blank id counts as success with zero counts and makes no request.
            return PcmItem(true, 0, 0, 0)
        }
        // runCatching with mapCatching routes network, database and merge exceptions all into
        // getOrElse, which returns the failure result.
        return runCatching {
            ensureLoaded()
            HttpManager.getInstance()
                .getPlayletVideoNew(normalizedUserId, "1")
                .blockingFirst()
        }.mapCatching { response ->
            if (response.code != 0) {
                response.code
                response.msg
                // A non-zero response code returns from pullRemoteFavorites itself, not just from
                // the lambda.
                return PcmItem(false, 0, 0, 0)
            }
            val dao = AppContainer.getSession().playletFavoriteRecordDao
            // Deleted items and items without an id are not merged; this method never removes
            // local favorites.
            val validRemoteItems = response.data.filter {
                !it.deleted && !it.videoId.isNullOrBlank()
            }
            // Each item's playback state is fetched before recordLock is taken, so the lock is not
            // held during those lookups.
            val playbackStatesByVideoId = validRemoteItems.map { item ->
                val videoId = item.videoId.orEmpty()
                item to PlayletPlaybackStore.getPlaybackState(videoId)
            }
            val changedRecords = ArrayList<PlayletFavoriteRecord>()
            synchronized(recordLock) {
                playbackStatesByVideoId.forEach { (item, playbackState) ->
                    mergeRemoteProgress(item, playbackState)?.let(changedRecords::add)
                }
            }
            if (changedRecords.isNotEmpty()) {
                // All merged records are written in one transaction.
                dao.insertOrReplaceInTx(changedRecords)
            }
            // Counts every valid remote item, including ones whose merge changed nothing visible.
            val restoredPlayletCount = playbackStatesByVideoId.size
            // Copies the merged progress back into the playback store, so both stores agree on the
            // furthest point reached.
            changedRecords.forEach { record ->
                PlayletPlaybackStore.saveProgress(
                    videoId = record.videoId.orEmpty(),
                    episodeNumber = record.lastEpisodeNumber,
                    positionMs = record.lastPositionMs,
                    totalEpisodes = record.totalEpisodes,
                    eventTimeMillis = record.lastUpdatedAt
                )
            }
            val localFavoriteCount = synchronized(recordLock) { getActiveFavorites().size }
            // An ordinary pull that finds nothing remotely and nothing locally leaves the done
            // flag unset.
            if (isCheckout || restoredPlayletCount > 0 || localFavoriteCount > 0) {
                PrefsHelper.getInstance(TingShuApp.instance).putBoolean(KEY_PULL_DONE, true)
            }
            response.data.size
            changedRecords.size
            // mergeRemoteProgress marks records needSync, so a push is scheduled once the
            // pull-done setting reports true.
            if (SettingsPrefs.isPlayletFavoritePullDone() && changedRecords.isNotEmpty()) {
                scheduleRemoteSync()
            }
            PcmItem(
                true,
                restoredPlayletCount,
                changedRecords.size,
                localFavoriteCount
            )
        }.getOrElse { throwable ->
            throwable.message
            PcmItem(false, 0, 0, 0)
        }
    }

    /**
     * Full initial pull: merges every remote favorite without flagging updates, then marks the
     * whole local set for upload.
     */
    fun pullAllFavorites() {
        ensureLoaded()
        // Result.map rethrows exceptions from its transform, so a DAO failure inside map reaches
        // the caller; onFailure only sees request failures.
        runCatching {
            HttpManager.getInstance().getPlayletVideoNew().blockingFirst()
        }.map { response ->
            if (response.code != 0) {
                response.code
                response.msg
                return
            }
            val dao = AppContainer.getSession().playletFavoriteRecordDao
            val changedRecords = synchronized(recordLock) {
                response.data.forEach { remoteItem ->
                    if (remoteItem.deleted) return@forEach
                    mergeRemoteRecord(remoteItem, RemoteMergeSource.INITIAL_PULL)
                }
                // Every active record is changed in place, including ones that were not merged.
                // With 3 local and 2 remote favorites, all 3 active records are written with
                // needSync true and isUpdated false.
                getActiveFavorites().map { record ->
                    record.isUpdated = false
                    record.needSync = true
                    record
                }
            }
            if (changedRecords.isNotEmpty()) {
                dao.insertOrReplaceInTx(changedRecords)
            }
            // The flag is set even when the server returned nothing, so a full pull does not
            // repeat.
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean(KEY_PULL_DONE, true)
            if (changedRecords.isEmpty()) {
                return
            }
            scheduleRemoteSync()
            changedRecords.size
        }.onFailure { throwable ->
            throwable.message
        }
    }

    /**
     * Incremental reconcile: the server gets the newest local change time and the active ids, and
     * returns items to merge or delete.
     */
    fun checkoutWithServer() {
        ensureLoaded()
        val requestRecords = synchronized(recordLock) {
            val latestUpdatedAt = getActiveFavorites().maxOfOrNull { it.lastUpdatedAt } ?: 0L
            // Milliseconds become whole seconds by truncation, for example 5999 becomes 5; with no
            // active favorites it sends 0.
            val updateTimeSec = latestUpdatedAt / 1000L
            val videoIdList = getActiveFavorites().mapNotNull { record ->
                record.videoId.takeIf(String::isNotBlank)
            }
            PlayletFavoriteCheckoutRequest(
                updateTime = updateTimeSec,
                ids = videoIdList
            )
        }
        runCatching {
            HttpManager.getInstance().postPlayletUserCheckout(requestRecords).blockingFirst()
        }.map { response ->
            if (response.code != 0) {
                response.code
                response.msg
                return
            }
            val dao = AppContainer.getSession().playletFavoriteRecordDao
            val changedRecords = mutableListOf<PlayletFavoriteRecord>()
            val staleRemoteVideoIds = mutableListOf<String>()
            synchronized(recordLock) {
                response.data.forEach { remoteItem ->
                    val videoId = remoteItem.videoId?.takeIf(String::isNotBlank) ?: return@forEach
                    val localRecord = favorites[videoId]
                    // Server times are in seconds; they are scaled to milliseconds to match
                    // lastUpdatedAt.
                    val remoteUpdatedAt = remoteItem.updateAt * 1000L
                    if (remoteItem.deleted) {
                        // A remote deletion wins only over a local record with no pending change
                        // and an older lastUpdatedAt. Such a record is removed from the map
                        // outright, not tombstoned.
                        if (localRecord != null && !localRecord.needSync && remoteUpdatedAt > localRecord.lastUpdatedAt) {
                            favorites.remove(videoId)
                            staleRemoteVideoIds += videoId
                        }
                        return@forEach
                    }
                    // CHECKOUT merges can flag a record isUpdated, which getUpdated and the shelf
                    // item expose.
                    mergeRemoteRecord(remoteItem, RemoteMergeSource.CHECKOUT)?.let(changedRecords::add)
                }
            }
            if (changedRecords.isNotEmpty()) {
                dao.insertOrReplaceInTx(changedRecords)
            }
            // The table rows are deleted after the lock is released, once per removed id.
            staleRemoteVideoIds.forEach { videoId ->
                dao.deleteByKey(videoId)
            }
            changedRecords.size
            staleRemoteVideoIds.size
        }.onFailure { throwable ->
            throwable.message
        }
    }

    /**
     * Pushes every row whose needSync is set, as read from the table and not from the map, then
     * clears the flag only on rows that did not change meanwhile.
     */
    fun syncPendingChanges() {
        val dao = AppContainer.getSession().playletFavoriteRecordDao
        // The snapshot is taken before the query, so an edit stamped later than it keeps needSync
        // and goes out on the next push.
        val snapshotTime = System.currentTimeMillis()
        val pendingRecords = dao.queryBuilder()
            .where(PlayletFavoriteRecordDao.Properties.NeedSync.eq(true))
            .list()
        if (pendingRecords.isEmpty()) {
            return
        }
        // Position is truncated to whole seconds (90500 ms becomes 90). The episode is at least 1,
        // and deleted is sent only when true, otherwise null.
        val requestRecords = pendingRecords.map { record ->
            PlayletFavoriteSyncRecord(
                videoId = record.videoId.orEmpty(),
                videoTime = (record.lastPositionMs / 1000L).toInt().coerceAtLeast(0),
                episodeNumber = record.lastEpisodeNumber.coerceAtLeast(1),
                deleted = record.isDeleted.takeIf { it }
            )
        }
        val request = PlayletFavoriteSyncRequest(requestRecords)
        runCatching {
            HttpManager.getInstance().postPlayletUser(request).blockingFirst()
        }.map { response ->
            if (response.code != 0) {
                response.code
                response.msg
                return
            }
            pendingRecords.forEach { pendingRecord ->
                val currentRecord = dao.load(pendingRecord.videoId) ?: return@forEach
                if (currentRecord.lastUpdatedAt > snapshotTime) {
                    return@forEach
                }
                // A confirmed deletion ends the tombstone in both the table and the map.
                if (currentRecord.isDeleted) {
                    dao.deleteByKey(currentRecord.videoId)
                    synchronized(recordLock) {
                        favorites.remove(currentRecord.videoId)
                    }
                } else {
                    // The map copy gets the same timestamp test, because it may have been edited
                    // after the table row was read.
                    currentRecord.needSync = false
                    dao.insertOrReplace(currentRecord)
                    synchronized(recordLock) {
                        favorites[currentRecord.videoId]?.let { memoryRecord ->
                            if (memoryRecord.lastUpdatedAt <= snapshotTime) {
                                memoryRecord.needSync = false
                            }
                        }
                    }
                }
            }
            request.records.size
        }.onFailure { throwable ->
            throwable.message
        }
    }

    @JvmStatic
    fun schedulePullIfNeeded() {
        synchronized(pullScheduleLock) {
            if (pullScheduled || SettingsPrefs.isPlayletFavoritePullDone()) {
                return
            }
            pullScheduled = true
        }
        // Full pull of this device's favorites (pullAllFavorites); the task clears pullScheduled.
        ThreadUtils.executeOnPool(ReferrerRunnable(14))
    }

    @JvmStatic
    fun scheduleSyncIfNeeded() {
        if (!SettingsPrefs.isPlayletFavoritePullDone()) {
            schedulePullIfNeeded()
            return
        }
        synchronized(pushScheduleLock) {
            // The setting is read again inside the lock, so the decision and the flag update
            // happen together.
            if (pushScheduled || !SettingsPrefs.isPlayletFavoritePullDone()) {
                return
            }
            pushScheduled = true
        }
        // Checkout with the server (checkoutWithServer); the task clears pushScheduled.
        ThreadUtils.executeOnPool(ReferrerRunnable(15))
    }

    @JvmStatic
    fun ensureLoaded() {
        if (loaded) return
        synchronized(recordLock) {
            if (loaded) return
            val records = AppContainer.getSession().playletFavoriteRecordDao.loadAll()
            // Legacy data is migrated only when the table is empty, so existing rows are never
            // overwritten by it.
            if (records.isNotEmpty()) {
                records.forEach { favorites[it.videoId] = it }
            } else {
                loadLegacyFavorites()?.forEach { favorites[it.videoId] = it }
            }
            loaded = true
        }
    }

    /**
     * Migrates the old cached favorite list into the table and deletes the cache entry. It returns
     * null when there is nothing to migrate, including when the cached value is not an ArrayList.
     */
    fun loadLegacyFavorites(): ArrayList<PlayletFavoriteRecord>? {
        StringResUtil.ensureInitialized()
        val legacyFavorites = CacheManager.getInstance()
            .get("KEY_PLAYLET_FAVORITES") as? ArrayList<PlayletFavoriteState>
        val sourceFavorites = legacyFavorites?.toList().orEmpty()
        if (sourceFavorites.isEmpty()) {
            return null
        }
        // Missing or non-positive times fall back to now, episode numbers are raised to at least
        // 1, and negative positions become 0.
        val migratedRecords = sourceFavorites.map { state ->
            state.copy(
                lastEpisodeNumber = state.lastEpisodeNumber.coerceAtLeast(1),
                lastPositionMs = state.lastPositionMs.coerceAtLeast(0L),
                collectTime = state.collectTime.takeIf { it > 0L } ?: System.currentTimeMillis(),
                updatedAt = state.updatedAt.takeIf { it > 0L } ?: System.currentTimeMillis()
            )
        }
        val records = migratedRecords.map { state ->
            PlayletFavoriteRecord(
                state.videoId,
                state.title,
                state.coverUrl,
                state.description,
                state.totalEpisodes,
                state.lastEpisodeNumber.coerceAtLeast(1),
                state.lastPositionMs.coerceAtLeast(0L),
                state.updatedAt.takeIf { it > 0L } ?: System.currentTimeMillis(),
                false,
                state.collectTime.takeIf { it > 0L } ?: System.currentTimeMillis(),
                false,
                0L,
                false,
                false
            )
        }
        // The rows are written before the cache entry is removed, so a failed write leaves the
        // legacy data in place.
        AppContainer.getSession().playletFavoriteRecordDao.insertOrReplaceInTx(records)
        StringResUtil.ensureInitialized()
        CacheManager.getInstance().remove("KEY_PLAYLET_FAVORITES")
        return ArrayList(records)
    }

    /**
     * Replaces the local record with the server's copy when the rules below allow it, returning
     * the new record or null. The caller must hold recordLock.
     */
    fun mergeRemoteRecord(
        remoteItem: PlayletFavoriteRemoteItem,
        mergeSource: RemoteMergeSource
    ): PlayletFavoriteRecord? {
        val videoId = remoteItem.videoId?.takeIf(String::isNotBlank) ?: return null
        val localRecord = favorites[videoId]
        val remoteUpdatedAt = remoteItem.updateAt * 1000L
        // Local changes still waiting for sync win unless the remote copy is newer
        val shouldApplyRemote = localRecord == null || (
            (!localRecord.needSync || localRecord.lastUpdatedAt < remoteUpdatedAt) &&
                (remoteUpdatedAt > localRecord.lastUpdatedAt || localRecord.isDeleted) &&
                (!localRecord.isDeleted || !localRecord.needSync || localRecord.lastUpdatedAt < remoteUpdatedAt)
            )
        // Example: local needSync at 5000 ms with remote at 4000 is kept, while remote at 6000
        // wins. A synced, active local record with an equal time is kept, and a synced tombstone
        // is replaced even by an older remote copy.
        if (!shouldApplyRemote) {
            return null
        }
        val localIsUpdated = localRecord?.isUpdated == true
        val localUpdatedAt = localRecord?.lastUpdatedAt ?: 0L
        val localTotalEpisodes = localRecord?.totalEpisodes ?: 0
        // Only a checkout marks a favorite as updated, when it was already flagged or the remote side has newer data
        val markUpdated = when (mergeSource) {
            RemoteMergeSource.INITIAL_PULL -> false
            RemoteMergeSource.CHECKOUT -> localIsUpdated ||
                remoteUpdatedAt > localUpdatedAt ||
                remoteItem.totalEpisodes > localTotalEpisodes
        }
        // Title and cover prefer non-blank remote values, while the description always stays
        // local. Progress comes from the remote copy, and pin state and collect time are kept. The
        // trailing flags clear needSync and isDeleted, so an applied merge also revives a
        // tombstone.
        val mergedRecord = PlayletFavoriteRecord(
            videoId,
            remoteItem.title?.takeIf(String::isNotBlank) ?: localRecord?.title.orEmpty(),
            remoteItem.coverUrl?.takeIf(String::isNotBlank) ?: localRecord?.coverUrl.orEmpty(),
            localRecord?.description.orEmpty(),
            remoteItem.totalEpisodes.takeIf { it > 0 } ?: localRecord?.totalEpisodes ?: 0,
            remoteItem.episodeNumber.coerceAtLeast(1),
            (remoteItem.videoTime * 1000L).coerceAtLeast(0L),
            remoteUpdatedAt.takeIf { it > 0L } ?: localRecord?.lastUpdatedAt ?: System.currentTimeMillis(),
            markUpdated,
            localRecord?.collectTime ?: remoteUpdatedAt.takeIf { it > 0L } ?: System.currentTimeMillis(),
            localRecord?.isPinned == true,
            localRecord?.pinTime ?: 0L,
            false,
            false
        )
        favorites[videoId] = mergedRecord
        return mergedRecord
    }

    /**
     * Merges a remote item while keeping the furthest progress among the remote copy, the playback
     * store and the local record. It always writes a record; the caller must hold recordLock.
     */
    fun mergeRemoteProgress(
        remoteItem: PlayletFavoriteRemoteItem,
        playbackState: PlayletPlaybackState?
    ): PlayletFavoriteRecord? {
        val videoId = remoteItem.videoId?.takeIf(String::isNotBlank) ?: return null
        val localRecord = favorites[videoId]
        val remoteUpdatedAt = remoteItem.updateAt * 1000L
        val remoteEpisodeNumber = remoteItem.episodeNumber.coerceAtLeast(1)
        val remotePositionMs = (remoteItem.videoTime * 1000L).coerceAtLeast(0L)

        // The playback state replaces the remote progress only if it is further along. Example:
        // remote at episode 3, 10 s and playback at episode 3, 25 s gives 25 s, while a playback
        // state at episode 2 is ignored.
        val effectivePlaybackState = if (
            playbackState != null && (
                playbackState.episodeNumber > remoteEpisodeNumber ||
                    (
                        playbackState.episodeNumber == remoteEpisodeNumber &&
                            playbackState.positionMs > remotePositionMs
                        )
                )
        ) {
            playbackState
        } else {
            null
        }

        val effectiveEpisodeNumber = effectivePlaybackState?.episodeNumber ?: remoteEpisodeNumber
        val effectivePositionMs = effectivePlaybackState?.positionMs ?: remotePositionMs
        // A live local record that is further still wins. With local at episode 4, 0 s against the
        // effective episode 3, 25 s, episode 4 is kept; a tombstone's progress is never preferred.
        val shouldKeepLocalProgress = localRecord != null && !localRecord.isDeleted &&
            (
                localRecord.lastEpisodeNumber > effectiveEpisodeNumber ||
                    (
                        localRecord.lastEpisodeNumber == effectiveEpisodeNumber &&
                            localRecord.lastPositionMs > effectivePositionMs
                        )
                )

        val mergedRecord = PlayletFavoriteRecord(
            videoId,
            remoteItem.title?.takeIf(String::isNotBlank) ?: localRecord?.title.orEmpty(),
            remoteItem.coverUrl?.takeIf(String::isNotBlank) ?: localRecord?.coverUrl.orEmpty(),
            localRecord?.description.orEmpty(),
            remoteItem.totalEpisodes.takeIf { it > 0 } ?: localRecord?.totalEpisodes ?: 0,
            if (shouldKeepLocalProgress) localRecord?.lastEpisodeNumber ?: 1 else effectiveEpisodeNumber,
            if (shouldKeepLocalProgress) localRecord?.lastPositionMs ?: 0L else effectivePositionMs,
            maxOf(remoteUpdatedAt, localRecord?.lastUpdatedAt ?: 0L, playbackState?.updatedAt ?: 0L)
                .takeIf { it > 0L } ?: System.currentTimeMillis(),
            false,
            localRecord?.collectTime ?: remoteUpdatedAt.takeIf { it > 0L } ?: System.currentTimeMillis(),
            localRecord?.isPinned == true,
            localRecord?.pinTime ?: 0L,
            true,
            localRecord?.isDeleted == true
        )
        favorites[videoId] = mergedRecord
        return mergedRecord
    }

    /**
     * Copies the non-deleted records in map order; the caller must hold recordLock.
     */
    fun getActiveFavorites(): ArrayList<PlayletFavoriteRecord> =
        ArrayList(favorites.values.filterTo(mutableListOf()) { !it.isDeleted })

    /**
     * With markNeedSync, it writes whatever the map holds for the id, not the passed snapshot,
     * after setting needSync on it. That keeps the table in step with the latest in-memory edit.
     */
    internal fun persistRecord(record: PlayletFavoriteRecord, markNeedSync: Boolean) {
        val finalRecord = if (markNeedSync) {
            synchronized(recordLock) {
                // If the id is no longer in the map, the passed record is written instead.
                val latestRecord = favorites[record.videoId] ?: record
                latestRecord.needSync = true
                latestRecord
            }
        } else {
            record
        }
        // The DAO write runs outside recordLock.
        AppContainer.getSession().playletFavoriteRecordDao.insertOrReplace(finalRecord)
    }

    @JvmStatic
    fun scheduleRemoteSync() {
        val shouldStartPull = synchronized(pullStateLock) {
            // Calls during a running push are merged into one follow-up push, which is not lost.
            // The flag is checked and set under pullStateLock.
            if (remotePullRunning) {
                remotePullRequested = true
                false
            } else {
                remotePullRunning = true
                remotePullRequested = false
                true
            }
        }
        if (!shouldStartPull) {
            return
        }
        // Pushes the pending changes (syncPendingChanges) and runs again while pushes were asked for
        // meanwhile; the task clears remotePullRunning.
        ThreadUtils.executeOnPool(ReferrerRunnable(13))
    }

    /**
     * Null text fields become empty strings, progress is clamped, and updatedAt falls back to
     * collectTime when lastUpdatedAt is not positive.
     */
    fun PlayletFavoriteRecord.toShelfItem(): PlayletFavoriteShelfItem {
        return PlayletFavoriteShelfItem(
            videoId = videoId.orEmpty(),
            title = title.orEmpty(),
            coverUrl = coverUrl.orEmpty(),
            totalEpisodes = totalEpisodes,
            lastEpisodeNumber = lastEpisodeNumber.coerceAtLeast(1),
            lastPositionMs = lastPositionMs.coerceAtLeast(0L),
            collectTime = collectTime,
            updatedAt = lastUpdatedAt.takeIf { it > 0L } ?: collectTime,
            isPinned = isPinned,
            isUpdated = isUpdated
        )
    }

    /**
     * Builds the same clamped and defaulted progress view for the player, without the pin or
     * updated flags.
     */
    fun PlayletFavoriteRecord.toPlaybackState(): PlayletFavoriteState {
        return PlayletFavoriteState(
            videoId = videoId.orEmpty(),
            title = title.orEmpty(),
            coverUrl = coverUrl.orEmpty(),
            description = description.orEmpty(),
            totalEpisodes = totalEpisodes,
            lastEpisodeNumber = lastEpisodeNumber.coerceAtLeast(1),
            lastPositionMs = lastPositionMs.coerceAtLeast(0L),
            collectTime = collectTime,
            updatedAt = lastUpdatedAt.takeIf { it > 0L } ?: collectTime
        )
    }

}
