/*
 * Loads one recommendation page from the network and turns it into display items. invoke blocks on
 * the first emission of the HTTP call and treats a nonzero code as an error. It wraps everything
 * in runCatching, so every failure comes back as a failed Result rather than an exception.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendResponse
import com.zalratec.belrirel.beans.video.RecommendResult
import com.zalratec.belrirel.net.HttpManager
import kotlinx.coroutines.CoroutineScope

internal class PlayletRecommendHelperFetchRecommendPageClosure2(
    private val cursor: String,
    private val existingVideoIds: Set<String>
) : suspend (CoroutineScope) -> Result<RecommendPage> {

    override suspend fun invoke(scope: CoroutineScope): Result<RecommendPage> = runCatching {
        // blockingFirst blocks the current thread, which is acceptable here because the caller
        // runs this on Dispatchers.IO.
        val result: RecommendResult = HttpManager.getInstance().getPlayletRecommendList(5, cursor).blockingFirst()
        if (result.code != 0) {
            // A blank server message is replaced by a generic one. error throws
            // IllegalStateException, which runCatching captures.
            val message = if (result.msg.isBlank()) "load recommend failed" else result.msg
            error(message)
        }
        // Null data counts as an empty response, which yields an empty page rather than a failure.
        val data = result.data ?: RecommendResponse()
        val response = data.copy(recommendations = (data.recommendations ?: emptyList()).toMutableList())
        val recommendations = response.recommendations.orEmpty().toMutableList()
        // Sanitize, drop duplicates, then skip blank ids and ids already shown
        val candidates = recommendations
            .map { PlayletRecommendHelper.sanitizeItem(it) }
            .distinctBy { it.videoId }
            .filter { it.videoId.isNotBlank() && !existingVideoIds.contains(it.videoId) }
        // The first list holds one empty string per candidate, so all three lists line up by index
        // with the ids and display items. The count equals their length.
        RecommendPage(
            ArrayList(List(candidates.size) { "" }),
            ArrayList(candidates.map { it.videoId }),
            ArrayList(candidates.map { PlayletRecommendHelper.toDisplayItem(it) }),
            candidates.size,
            response.nextCursor,
            response.hasMore
        )
    }
}
