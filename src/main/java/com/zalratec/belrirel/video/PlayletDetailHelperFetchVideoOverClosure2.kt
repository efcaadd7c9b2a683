/*
 * Asks the server for the drama recommended after videoId and returns its normalized detail. A
 * non-zero response code, or a blank recommended id, is thrown as IllegalStateException, which
 * runCatching turns into a failed Result. The response is not written to the detail cache.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.VideoDetailResponse
import com.zalratec.belrirel.net.HttpManager
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailHelperFetchVideoOverClosure2(
    private val videoId: String,
) : suspend (CoroutineScope) -> Result<VideoDetailResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<VideoDetailResponse> = runCatching {
        val response = HttpManager.getInstance().getPlayletVideoOver(videoId).blockingFirst()
        if (response.code != 0) {
            throw IllegalStateException(response.msg.ifBlank { "load next drama failed" })
        }
        PlayletDetailHelper.normalizeDetail(response.data).takeIf { it.videoId.isNotBlank() }
            ?: throw IllegalStateException("recommended drama id is blank")
    }
}
