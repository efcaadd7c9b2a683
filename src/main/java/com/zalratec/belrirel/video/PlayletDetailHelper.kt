package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.VideoDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each fetch runs on the IO dispatcher and returns a Result, so a network or parsing failure
 * arrives as a failed Result instead of being thrown to the caller.
 */
object PlayletDetailHelper {
    suspend fun fetchDetailState(
        videoId: String,
        initialEpisodeNumber: Int,
        overrideResumePositionMs: Long,
    ): Result<PlayletDetailState> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchDetailStateClosure2(videoId, initialEpisodeNumber, overrideResumePositionMs),
    )

    suspend fun fetchRecommendedDetailState(videoId: String): Result<PlayletDetailState> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchRecommendedDetailStateClosure2(videoId),
    )

    suspend fun fetchVideoDetailResponse(videoId: String): Result<VideoDetailResponse> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchVideoDetailResponseClosure2(videoId),
    )

    /**
     * Loads the drama to play after this one; a blank recommended id becomes a failure.
     */
    internal suspend fun fetchVideoOver(videoId: String): Result<VideoDetailResponse> = withContext(
        Dispatchers.IO,
        PlayletDetailHelperFetchVideoOverClosure2(videoId),
    )

}
