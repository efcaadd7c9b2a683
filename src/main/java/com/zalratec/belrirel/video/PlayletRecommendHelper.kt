/*
 * Builds the entries of a short-video recommendation feed. fetchRecommendPage and
 * resolveDisplayEntry each run a separate function object on the IO dispatcher, and those objects
 * call back into sanitizeItem, toDisplayItem and buildResolvedEntry here. A fetched page becomes
 * Pending display items seeded only from cached playback state. Resolving a single video later
 * yields a Ready item that carries the episode's media url and like state. Both paths compute
 * resume positions through calculateResumePosition, which relies on PlayletPlaybackStore.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.beans.video.RecommendItem
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PlayletRecommendHelper {
    /**
     * Returns a page of recommendations whose video ids are not already in existingVideoIds;
     * failures come back as a failed Result. Runs on the IO dispatcher.
     */
    suspend fun fetchRecommendPage(
        cursor: String,
        existingVideoIds: Set<String>,
    ): Result<RecommendPage> = withContext(
        Dispatchers.IO,
        PlayletRecommendHelperFetchRecommendPageClosure2(cursor, existingVideoIds),
    )

    /**
     * Any non-null override takes precedence in buildResolvedEntry over cached playback state or
     * fetched episode data. The Result fails if the detail fetch or the episode resolution throws.
     */
    suspend fun resolveDisplayEntry(
        videoId: String,
        requestedEpisodeNumber: Int? = null,
        resumeAtMsOverride: Long? = null,
        durationMsOverride: Long? = null,
        likedStateOverride: Pair<Boolean, Int>? = null,
    ): Result<ResolvedDisplayEntry> = withContext(
        Dispatchers.IO,
        PlayletRecommendHelperResolveDisplayEntryClosure2(
            videoId,
            requestedEpisodeNumber,
            resumeAtMsOverride,
            durationMsOverride,
            likedStateOverride,
        ),
    )

    /**
     * Delegates straight to PlayletDetailHelper and does not switch to another dispatcher here.
     */
    suspend fun toggleLike(videoId: String, episodeId: String, nextLiked: Boolean) =
        PlayletDetailHelper.toggleLike(videoId, episodeId, nextLiked)

    /**
     * Makes a Pending placeholder from cached playback state alone, with no network call. Its url
     * is empty, it is not liked and its like count is zero, all through the private mapper's
     * defaults.
     */
    internal fun toDisplayItem(item: RecommendItem): RecommendDisplayItem {
        val cachedState = PlayletPlaybackStore.getPlaybackState(item.videoId)
        // With no cached state this is episode 1, and a cached value of 0 or below is also raised
        // to 1.
        val episodeNumber = (cachedState?.episodeNumber ?: 1).coerceAtLeast(1)
        return item.toDisplayItem(
            episodeId = cachedState?.episodeId.orEmpty(),
            episodeNumber = episodeNumber,
            resumeAtMs = calculateResumePosition(
                totalEpisodes = item.videoCount,
                episodeNumber = episodeNumber,
                positionMs = cachedState?.positionMs ?: 0L,
                durationMs = cachedState?.durationMs ?: 0L,
            ),
            durationMs = cachedState?.durationMs ?: 0L,
            uiState = RecommendVideoUiState.Pending,
        )
    }

    /**
     * The store's resumePosition is used only when three things hold: the episode count is
     * positive, the episode is the last one or beyond, and the store reports the position as
     * nearly finished. Otherwise normalizePosition is used. For example, episode 10 of 10 when
     * nearly finished goes to resumePosition, while episode 3 of 10 always goes to
     * normalizePosition. A total of 0 or below rules out the first case.
     */
    fun calculateResumePosition(
        totalEpisodes: Int,
        episodeNumber: Int,
        positionMs: Long,
        durationMs: Long,
    ): Long {
        val safeEpisodeNumber = episodeNumber.coerceAtLeast(1)
        val safeTotalEpisodes = totalEpisodes.coerceAtLeast(0)
        if (safeTotalEpisodes > 0 &&
            safeEpisodeNumber >= safeTotalEpisodes &&
            PlayletPlaybackStore.isNearlyFinished(positionMs, durationMs)
        ) {
            return PlayletPlaybackStore.resumePosition(positionMs, durationMs)
        }
        return PlayletPlaybackStore.normalizePosition(positionMs, durationMs)
    }

    /**
     * Defaults for url, like count and liked flag serve the Pending placeholders built before an
     * episode is resolved.
     */
    private fun RecommendItem.toDisplayItem(
        mediaUrl: String = "",
        episodeId: String,
        episodeNumber: Int,
        likeCount: Int = 0,
        isLiked: Boolean = false,
        resumeAtMs: Long,
        durationMs: Long,
        uiState: RecommendVideoUiState,
    ) = RecommendDisplayItem(
        item = this,
        videoUrl = mediaUrl,
        episodeId = episodeId,
        episodeNumber = episodeNumber,
        likeCount = likeCount,
        isLiked = isLiked,
        currentPositionMs = resumeAtMs,
        durationMs = durationMs,
        videoUiState = uiState,
    )

    /**
     * Replaces null text with empty strings and null lists with new mutable lists. Later
     * distinctBy and isNotBlank checks on videoId therefore never meet nulls. Fields not listed,
     * such as videoCount, are kept by copy.
     */
    internal fun sanitizeItem(item: RecommendItem): RecommendItem = item.copy(
        videoId = item.videoId.orEmpty(),
        title = item.title.orEmpty(),
        faceImg = item.faceImg.orEmpty(),
        description = item.description.orEmpty(),
        score = item.score.orEmpty(),
        classify = item.classify.orEmpty().toMutableList(),
        tags = item.tags.orEmpty().toMutableList(),
    )

    /**
     * Throws on failure instead of returning a Result, so callers must wrap it, as the resolve
     * function object does with runCatching.
     */
    internal suspend fun buildResolvedEntry(
        recommendItem: RecommendItem,
        requestedEpisodeNumber: Int?,
        resumeAtMsOverride: Long?,
        durationMsOverride: Long?,
        likedStateOverride: Pair<Boolean, Int>?,
    ): ResolvedDisplayEntry {
        val cachedState = PlayletPlaybackStore.getPlaybackState(recommendItem.videoId)
        // Episode precedence is the requested number, then the cached one, then 1, and the result
        // is at least 1.
        val episodeNumber = (requestedEpisodeNumber ?: cachedState?.episodeNumber ?: 1).coerceAtLeast(1)
        val episode = PlayletDetailHelper.resolveEpisode(recommendItem.videoId, episodeNumber).getOrThrow()
        // The pair is (isLiked, likeCount). The fetched episode's own values are used when no
        // override is given.
        val episodeLikeState = likedStateOverride ?: (episode.isLiked to episode.likeCount)
        // An explicitly given like state is written back for this episode
        if (likedStateOverride != null) {
            PlayletDetailHelper.updateEpisodeLikeState(
                videoId = recommendItem.videoId,
                episodeId = episode.episodeId,
                isLiked = episodeLikeState.first,
                likeCount = episodeLikeState.second,
            )
        }
        // The resume position is computed from the chosen episodeNumber, while the display item
        // carries the episode number returned by resolveEpisode. Duration falls back from the
        // override to the cache to 0.
        return ResolvedDisplayEntry(
            videoId = recommendItem.videoId,
            url = episode.url,
            displayItem = recommendItem.toDisplayItem(
                mediaUrl = episode.url,
                episodeId = episode.episodeId,
                episodeNumber = episode.episodeNumber,
                likeCount = episodeLikeState.second,
                isLiked = episodeLikeState.first,
                resumeAtMs = resumeAtMsOverride ?: calculateResumePosition(
                    totalEpisodes = recommendItem.videoCount,
                    episodeNumber = episodeNumber,
                    positionMs = cachedState?.positionMs ?: 0L,
                    durationMs = cachedState?.durationMs ?: 0L,
                ),
                durationMs = durationMsOverride ?: cachedState?.durationMs ?: 0L,
                uiState = RecommendVideoUiState.Ready,
            ),
        )
    }
}
