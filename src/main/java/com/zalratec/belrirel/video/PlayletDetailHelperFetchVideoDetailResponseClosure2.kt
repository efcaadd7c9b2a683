/*
 * Fetches one drama's detail on the IO dispatcher through the cached
 * PlayletDetailHelper.fetchVideoDetail, and turns any thrown error into a failed Result.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.VideoDetailResponse
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperFetchVideoDetailResponseClosure2(
    private val videoId: String,
) : suspend (CoroutineScope) -> Result<VideoDetailResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<VideoDetailResponse> = runCatching {
        PlayletDetailHelper.fetchVideoDetail(videoId)
    }
}
