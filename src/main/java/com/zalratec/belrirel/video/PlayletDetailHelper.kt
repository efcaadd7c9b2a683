/*
 * Loads short-drama detail and per-episode play data from HttpManager, keeps them in in-memory
 * caches, and derives new playlist states from them. Each suspend entry point hands a closure
 * object to withContext on the IO dispatcher. Those closures call the blocking fetchVideoDetail,
 * fetchEpisodeBatch and loadEpisodesAround, which fill detailCache and episodeUiCache. A drama's
 * detail is fetched once and then served from the cache. An episode is fetched again only while it
 * is missing or has no URL. Playback progress goes to PlayletPlaybackStore and to the drama's
 * favorite record. The playlist helpers return PlayletDetailPlaylistState copies whose
 * flattenedEpisodes are rebuilt from the dramas every time.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.EpisodeBatchRequest
import com.zalratec.belrirel.beans.video.PlayletDetailPlaylistState
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi
import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord
import com.zalratec.belrirel.beans.video.PlayletPlaybackState
import com.zalratec.belrirel.beans.video.PlayletPlaylistDrama
import com.zalratec.belrirel.beans.video.VideoBatchItem
import com.zalratec.belrirel.beans.video.VideoDetailResponse
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.ThreadUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Process-wide episode and detail caches for short dramas. Episode entries are keyed
 * "videoId:episodeNumber", so one drama's entries share the "videoId:" prefix.
 *
 * Each fetch runs on the IO dispatcher and returns a Result, so a network or parsing failure
 * arrives as a failed Result instead of being thrown to the caller.
 */
object PlayletDetailHelper {
    /**
     * Holds the normalized detail per videoId. Entries are written by fetchVideoDetail and never
     * removed here. savePlaybackProgress reads the title, cover and episode count from it.
     */
    private val detailCache =
        ConcurrentHashMap<String, com.zalratec.belrirel.beans.video.VideoDetailResponse>()
    /**
     * Holds only episodes with a non-blank URL. Entries are written by loadEpisodesAround and by
     * the detail-state closure, which is why this field is internal. updateEpisodeLikeState
     * rewrites matching entries in place.
     */
    internal val episodeUiCache =
        ConcurrentHashMap<String, com.zalratec.belrirel.beans.video.PlayletEpisodeUi>()
    /**
     * Holds one lock object per episode key, present only while a loadEpisodesAround call for that
     * key holds it or waits on it.
     */
    private val inFlightBatches = ConcurrentHashMap<String, Any>()

    /**
     * Asks the server for the drama recommended after videoId. The result is normalized but not
     * stored in detailCache.
     */
    internal suspend fun fetchVideoOver(videoId: String): Result<VideoDetailResponse> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchVideoOverClosure2(videoId),
    )

    /**
     * Returns the cached detail when present, otherwise fetches and caches it. A non-zero response
     * code arrives as a failed Result carrying PlayletVideoLoadError.DetailFailed.
     */
    suspend fun fetchVideoDetailResponse(
        videoId: String,
    ): Result<com.zalratec.belrirel.beans.video.VideoDetailResponse> {
        return withContext(Dispatchers.IO, PlayletDetailHelperFetchVideoDetailResponseClosure2(videoId))
    }

    /**
     * Resolves a single episode on the IO dispatcher.
     */
    suspend fun resolveEpisode(
        videoId: String,
        episodeNumber: Int,
    ): Result<PlayletEpisodeUi> =
        withContext(Dispatchers.IO, PlayletDetailHelperResolveEpisodeClosure2(videoId, episodeNumber))

    /**
     * Resolves the episodes around the given one on the IO dispatcher.
     */
    suspend fun resolveEpisodeWindow(
        videoId: String,
        episodeNumber: Int,
    ): Result<List<PlayletEpisodeUi>> =
        withContext(Dispatchers.IO, PlayletDetailHelperResolveEpisodeWindowClosure2(videoId, episodeNumber))

    /**
     * Toggles the like state of an episode on the IO dispatcher.
     */
    suspend fun toggleLike(
        videoId: String,
        episodeId: String,
        isLiked: Boolean,
    ) = withContext(Dispatchers.IO, PlayletDetailHelperToggleLikeClosure2(videoId, episodeId, isLiked))

    /**
     * Loads the drama detail on the IO dispatcher.
     */
    suspend fun fetchDetailState(
        videoId: String,
        initialEpisodeNumber: Int,
        overrideResumePositionMs: Long,
    ): Result<PlayletDetailState> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchDetailStateClosure2(videoId, initialEpisodeNumber, overrideResumePositionMs),
    )

    /**
     * Loads the detail of a recommended drama on the IO dispatcher.
     */
    suspend fun fetchRecommendedDetailState(
        videoId: String,
    ): Result<PlayletDetailState> {
        // Chains fetchVideoOver, the recommended drama's saved playback and fetchDetailState. A
        // failure at any step fails the whole Result.
        return withContext(Dispatchers.IO, PlayletDetailHelperFetchRecommendedDetailStateClosure2(videoId))
    }

    /**
     * Scans every cached episode, because keys hold the episode number while the caller only knows
     * the episode id. Blank ids make this a no-op. Example: videoId "v1" with episodeId "e7"
     * updates the key "v1:7" but not "v10:7", because the prefix includes the colon.
     */
    fun updateEpisodeLikeState(
        likeCount: Int,
        videoId: String,
        isLiked: Boolean,
        episodeId: String,
    ) {
        if (videoId.isBlank() || episodeId.isBlank()) {
            return
        }
        val prefix = "$videoId:"
        // Writing to the map during this loop is allowed, because ConcurrentHashMap iterators are
        // weakly consistent and do not throw ConcurrentModificationException.
        for ((key, episode) in episodeUiCache.entries) {
            if (key.startsWith(prefix) && episode.episodeId == episodeId) {
                episodeUiCache[key] = episode.copy(
                    likeCount = likeCount,
                    isLiked = isLiked,
                )
            }
        }
    }

    /**
     * Stores the position in PlayletPlaybackStore along with the title, cover and episode count
     * from detailCache, which are empty or 0 when the drama was never loaded. It then moves the
     * favorite record along and clears the updated flag once the last episode is reached. Negative
     * position and duration are stored as 0.
     */
    fun savePlaybackProgress(
        positionMs: Long,
        durationMs: Long,
        videoId: String,
        episodeId: String,
        episodeNumber: Int,
    ) {
        if (videoId.isBlank() || episodeId.isBlank()) {
            return
        }
        val state = PlayletPlaybackState(
            videoId,
            episodeNumber,
            episodeId,
            positionMs.coerceAtLeast(0L),
            durationMs.coerceAtLeast(0L),
        )
        PlayletPlaybackStore.savePlaybackState(
            state,
            detailCache[videoId]?.title ?: "",
            detailCache[videoId]?.faceImg ?: "",
            detailCache[videoId]?.videoCount ?: 0,
        )
        // Moves the progress of a still existing favorite along with playback.
        if (!videoId.isBlank()) {
            PlayletFavoriteStore.ensureLoaded()
            // Reads and replaces the record while holding PlayletFavoriteStore's monitor. A
            // missing or deleted favorite yields null and nothing is written.
            val updatedRecord = synchronized(PlayletFavoriteStore) {
                val records = PlayletFavoriteStore.favorites
                val record = records[videoId]?.takeIf { !it.isDeleted }
                if (record == null) {
                    null
                } else {
                    // Copies the stored fields but sets the last episode (at least 1), the last
                    // position (at least 0) and the current time. The last two arguments are fixed
                    // literals.
                    PlayletFavoriteRecord(
                        record.videoId,
                        record.title,
                        record.coverUrl,
                        record.description,
                        record.totalEpisodes,
                        episodeNumber.coerceAtLeast(1),
                        positionMs.coerceAtLeast(0L),
                        System.currentTimeMillis(),
                        record.isUpdated,
                        record.collectTime,
                        record.isPinned,
                        record.pinTime,
                        true,
                        false,
                    ).also { records[videoId] = it }
                }
            }
            if (updatedRecord != null) {
                // The record is persisted on the pool, after the store lock is released.
                ThreadUtils.executeOnPool { PlayletFavoriteStore.persistRecord(updatedRecord, false) }
            }
        }
        // Example: with videoCount 40, saving progress on episode 40 clears the drama's updated
        // flag. With videoCount 0, when the detail is not cached, the flag is never cleared here.
        val videoCount = detailCache[videoId]?.videoCount ?: 0
        if (videoCount > 0 && episodeNumber >= videoCount) {
            PlayletFavoriteStore.clearUpdated(videoId)
        }
    }

    /**
     * Blocks the calling thread on the HTTP observable; the IO-dispatcher closures call it. A
     * cached value is returned without a request. A non-zero code throws DetailFailed wrapping the
     * server message, or a default message when that is blank. A successful response is normalized
     * before it is cached.
     */
    internal fun fetchVideoDetail(videoId: String): VideoDetailResponse {
        val cached = detailCache[videoId]
        if (cached != null) {
            return cached
        }

        val response = HttpManager.getInstance()
            .getPlayletVideoDetail(videoId)
            .blockingFirst()
        if (response.code != 0) {
            response.msg
        }
        if (response.code != 0) {
            throw PlayletVideoLoadError.DetailFailed(
                IllegalStateException(
                    response.msg.ifBlank { "load detail failed" },
                )
            )
        }

        val normalized = normalizeDetail(response.data)
        detailCache[videoId] = normalized
        return normalized
    }

    /**
     * Requests play data for all listed ids in one call and indexes the returned items by
     * episodeId. Ids the server omits are absent from the map, and a duplicate id keeps the last
     * item. An empty list returns an empty map without a request.
     */
    internal fun fetchEpisodeBatch(videoId: String, episodeIds: List<String>): Map<String, VideoBatchItem> {
        if (episodeIds.isEmpty()) {
            return emptyMap()
        }

        val response = HttpManager.getInstance()
            .getPlayletVideoBatch(
                videoId,
                EpisodeBatchRequest(episodeIds),
            )
            .blockingFirst()
        if (response.code != 0) {
            throw PlayletVideoLoadError.BatchFailed(
                IllegalStateException(
                    response.msg.ifBlank { "load episode batch failed" },
                )
            )
        }

        val data = response.data
        return data.associateBy { it.episodeId }
    }

    /**
     * Makes sure the episodes within 10 of the target have cached URLs, then returns those that do
     * in episode order. Episode numbers are positions among the detail items with a non-blank id.
     * Throws BatchEmpty whenever the target episode itself ends up unplayable, including a target
     * below 1 or past the last episode. Example: target 3 in a 30-episode drama covers episodes 1
     * through 13.
     */
    internal fun loadEpisodesAround(
        targetEpisodeNumber: Int,
        videoId: String,
    ): List<PlayletEpisodeUi> {
        val key = episodeCacheKey(targetEpisodeNumber, videoId)
        // One lock per key, so loads of the same episode wait for each other.
        val lock = inFlightBatches.computeIfAbsent(key) { Any() }
        try {
            synchronized(lock) {
                val detail = fetchVideoDetail(videoId)
                val detailEpisodes = detail.items
                    .filter { it.episodeId.isNotBlank() }
                val episodes = detailEpisodes.mapIndexed { index, episode ->
                    IndexedEpisode(
                        episodeNumber = index + 1,
                        episodeId = episode.episodeId,
                        title = episode.title.ifBlank { "第${index + 1}集" },
                    )
                }
                // A target past the last episode throws here, before any batch request is made.
                episodes.getOrNull((targetEpisodeNumber - 1).coerceAtLeast(0))
                    ?: throw PlayletVideoLoadError.BatchEmpty
                // Only episodes at most 10 away from the target are loaded.
                val targetWindow = episodes.filter { abs(it.episodeNumber - targetEpisodeNumber) <= 10 }
                // An episode is fetched again when it is not cached or is cached with a blank URL.
                val missing = targetWindow.filter {
                    val cached = episodeUiCache[episodeCacheKey(it.episodeNumber, videoId)]
                    cached == null || cached.url.isBlank()
                }
                if (missing.isNotEmpty()) {
                    val batch = fetchEpisodeBatch(videoId, missing.map { it.episodeId })
                    missing.forEach { episode ->
                        val item = batch[episode.episodeId] ?: return@forEach
                        if (item.url.isBlank()) {
                            return@forEach
                        }
                        episodeUiCache[episodeCacheKey(episode.episodeNumber, videoId)] = PlayletEpisodeUi(
                            episodeNumber = episode.episodeNumber,
                            episodeId = episode.episodeId,
                            title = episode.title,
                            url = item.url,
                            likeCount = item.likeCount,
                            isLiked = item.isLiked,
                        )
                    }
                }
                // Reads the cache again, so episodes cached by earlier calls and those just
                // fetched are both returned.
                val available = targetWindow.mapNotNull { episode ->
                    val cached = episodeUiCache[episodeCacheKey(episode.episodeNumber, videoId)]
                    if (cached == null || cached.url.isBlank()) {
                        null
                    } else {
                        cached
                    }
                }
                if (available.isEmpty()) {
                    throw PlayletVideoLoadError.BatchEmpty
                }
                val hasCurrent = available.any { it.episodeNumber == targetEpisodeNumber }
                if (!hasCurrent) {
                    throw PlayletVideoLoadError.BatchEmpty
                }
                return available
            }
        } finally {
            // Removes the entry only while it still maps to this lock object, so finished keys do
            // not stay in the map.
            inFlightBatches.remove(key, lock)
        }
    }

    /**
     * Takes the episode number first and the videoId second, the reverse of the key's layout.
     */
    internal fun episodeCacheKey(episodeNumber: Int, videoId: String): String {
        return "$videoId:$episodeNumber"
    }

    /**
     * Replaces each null string with an empty one, and each null list with an empty list without
     * null elements. Each item's null episodeId or title also becomes empty. Callers can then use
     * isBlank and ifBlank without null checks. A null response becomes a default
     * VideoDetailResponse normalized the same way, and videoCount is left as it is.
     */
    internal fun normalizeDetail(response: VideoDetailResponse?): VideoDetailResponse {
        val value = response ?: VideoDetailResponse()
        return value.copy(
            videoId = value.videoId.orEmpty(),
            title = value.title.orEmpty(),
            faceImg = value.faceImg.orEmpty(),
            description = value.description.orEmpty(),
            sex = value.sex.orEmpty(),
            score = value.score.orEmpty(),
            classify = value.classify.orEmpty().filterNotNull(),
            tags = value.tags.orEmpty().filterNotNull(),
            actor = value.actor.orEmpty(),
            shareText = value.shareText.orEmpty(),
            items = value.items.orEmpty().filterNotNull().map { item ->
                item.copy(
                    episodeId = item.episodeId.orEmpty(),
                    title = item.title.orEmpty(),
                )
            },
        )
    }

    /**
     * Produces one entry per episode across all dramas, in playlist order, each carrying its
     * drama's fields. findFlattenedEpisodeIndex searches this list.
     */
    internal fun flattenEpisodes(dramas: List<PlayletPlaylistDrama>): List<PlayletDisplayEpisodeUi> {
        return dramas.flatMap { drama ->
            drama.detail.episodes.map { episode ->
                PlayletDisplayEpisodeUi(
                    dramaId = drama.detail.videoId,
                    dramaTitle = drama.detail.title,
                    dramaCoverUrl = drama.detail.coverUrl,
                    dramaDescription = drama.detail.description,
                    dramaTotalEpisodes = drama.detail.totalEpisodes,
                    dramaIsFavorite = drama.detail.isFavorite,
                    episodeNumber = episode.episodeNumber,
                    episodeId = episode.episodeId,
                    title = episode.title,
                    url = episode.url,
                    likeCount = episode.likeCount,
                    isLiked = episode.isLiked,
                )
            }
        }
    }

    /**
     * Raises a stored start number below 1 to 1; getStartEpisodeNumber later caps it at the last
     * episode. An unknown dramaId leaves dramas unchanged, but flattenedEpisodes is still rebuilt.
     */
    fun setFlatStartEpisodeNumber(
        playlistState: PlayletDetailPlaylistState,
        dramaId: String,
        episodeNumber: Int,
    ): PlayletDetailPlaylistState {
        val dramas = playlistState.dramas.map { drama ->
            if (drama.detail.videoId == dramaId) {
                drama.copy(flatStartEpisodeNumber = episodeNumber.coerceAtLeast(1))
            } else {
                drama
            }
        }
        return playlistState.copy(
            dramas = dramas,
            flattenedEpisodes = flattenEpisodes(dramas),
        )
    }

    /**
     * Every flattened entry of the drama picks up the new dramaIsFavorite, because the list is
     * rebuilt from dramas.
     */
    fun setDramaFavorite(
        playlistState: PlayletDetailPlaylistState,
        dramaId: String,
        isFavorite: Boolean,
    ): PlayletDetailPlaylistState {
        val dramas = playlistState.dramas.map { drama ->
            if (drama.detail.videoId == dramaId) {
                drama.copy(detail = drama.detail.copy(isFavorite = isFavorite))
            } else {
                drama
            }
        }
        return playlistState.copy(
            dramas = dramas,
            flattenedEpisodes = flattenEpisodes(dramas),
        )
    }

    /**
     * Applies transform to each episode of the drama with the given number and rebuilds
     * flattenedEpisodes, so both views hold the same episode data.
     */
    internal fun mapDramaEpisode(
        state: PlayletDetailPlaylistState,
        dramaId: String,
        episodeNumber: Int,
        transform: (PlayletEpisodeUi) -> PlayletEpisodeUi,
    ): PlayletDetailPlaylistState {
        val dramas = state.dramas.map { drama ->
            if (drama.detail.videoId != dramaId) {
                return@map drama
            }
            drama.copy(
                detail = drama.detail.copy(
                    episodes = drama.detail.episodes.map { episode ->
                        if (episode.episodeNumber != episodeNumber) {
                            episode
                        } else {
                            transform(episode)
                        }
                    },
                ),
            )
        }
        return state.copy(
            dramas = dramas,
            flattenedEpisodes = flattenEpisodes(dramas),
        )
    }

    /**
     * Returns -1 for a null state or when no entry matches.
     */
    fun findFlattenedEpisodeIndex(
        state: PlayletDetailPlaylistState?,
        dramaId: String,
        episodeNumber: Int,
    ): Int {
        return state?.flattenedEpisodes?.indexOfFirst { episode ->
            episode.dramaId == dramaId && episode.episodeNumber == episodeNumber
        } ?: -1
    }

    /**
     * Returns null for a null state or an unknown dramaId.
     */
    fun findDrama(state: PlayletDetailPlaylistState?, dramaId: String): PlayletDetailState? {
        return state?.dramas?.firstOrNull { it.detail.videoId == dramaId }?.detail
    }

    /**
     * Clamps the stored start to the range from 1 to the last episode. The last episode is the
     * highest loaded episode number, or totalEpisodes when no episodes are loaded. Returns 1 for a
     * null state or an unknown drama. Example: start 25 with episodes 1 to 20 gives 20, and start
     * 5 with no episodes and totalEpisodes 0 gives 1.
     */
    fun getStartEpisodeNumber(state: PlayletDetailPlaylistState?, dramaId: String): Int {
        val drama = state?.dramas?.firstOrNull { it.detail.videoId == dramaId } ?: return 1
        val lastEpisode = drama.detail.episodes.maxOfOrNull { it.episodeNumber } ?: drama.detail.totalEpisodes
        return drama.flatStartEpisodeNumber.coerceIn(1, lastEpisode.coerceAtLeast(1))
    }
}
