/*
 * Resolves one video into a Ready display entry. It fetches the video detail, rebuilds a
 * RecommendItem from it with nulls replaced, and passes that item to buildResolvedEntry together
 * with the caller's overrides. runCatching captures any failure into the returned Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendItem
import kotlinx.coroutines.CoroutineScope

internal class PlayletRecommendHelperResolveDisplayEntryClosure2(
    private val videoId: String,
    private val overrideEpisodeNumber: Int?,
    private val overridePositionMs: Long?,
    private val overrideDurationMs: Long?,
    private val overrideLikeState: Pair<Boolean, Int>?
) : suspend (CoroutineScope) -> Result<ResolvedDisplayEntry> {

    override suspend fun invoke(scope: CoroutineScope): Result<ResolvedDisplayEntry> = runCatching {
        // getOrThrow turns a failed detail fetch into an exception that runCatching turns back
        // into a failed Result.
        val response = PlayletDetailHelper.fetchVideoDetailResponse(videoId).getOrThrow()
        // Episode count falls back to the number of listed items when not positive
        val item = PlayletRecommendHelper.sanitizeItem(
            RecommendItem(
                response.videoId ?: "",
                response.title ?: "",
                response.faceImg ?: "",
                response.description ?: "",
                response.videoCount.takeIf { it > 0 } ?: response.items.orEmpty().size,
                response.score ?: "",
                response.classify.orEmpty().toMutableList(),
                response.tags.orEmpty().toMutableList()
            )
        )
        // Arguments are positional and follow buildResolvedEntry's order: episode number,
        // position, duration, then like state.
        PlayletRecommendHelper.buildResolvedEntry(
            item,
            overrideEpisodeNumber,
            overridePositionMs,
            overrideDurationMs,
            overrideLikeState
        )
    }
}
