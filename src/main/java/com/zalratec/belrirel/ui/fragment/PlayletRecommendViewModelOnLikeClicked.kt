/*
 * Toggles a like optimistically. The item found by videoId is flipped and given optimisticCount
 * before the network call. It is then updated with the server's liked flag and count, or rolled
 * back on failure. The mutex is released during toggleLike, so other edits may run meanwhile. For
 * that reason, both locked steps look up the item again by videoId rather than by position.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.video.PlayletRecommendHelper
import kotlinx.coroutines.sync.withLock

internal suspend fun PlayletRecommendViewModel.onLikeClicked(
    videoId: String,
    episodeId: String,
    currentLiked: Boolean,
    optimisticCount: Int,
    item: RecommendDisplayItem
) {
    // Optimistic update before the server answers
    syncMutex.withLock {
        val idx = items.indexOfFirst { it.item.videoId == videoId }
        if (idx != -1) {
            items[idx] = items[idx].copy(
                likeCount = optimisticCount,
                isLiked = !currentLiked
            )
            publishState()
        }
    }

    val result = PlayletRecommendHelper
        .toggleLike(videoId, episodeId, currentLiked)

    // Apply the server result, or roll back to the previous state on failure
    syncMutex.withLock {
        val idx = items.indexOfFirst { it.item.videoId == videoId }
        // If the item was removed while the request ran, nothing is applied.
        if (idx == -1) return
        val current = items[idx]
        if (result.isSuccess) {
            val (liked, actualCount) = result.getOrThrow()
            items[idx] = current.copy(likeCount = actualCount, isLiked = liked)
        } else {
            items[idx] = current.copy(
                likeCount = item.likeCount,
                isLiked = currentLiked
            )
            result.exceptionOrNull()?.message
        }
        publishState()
    }
}
