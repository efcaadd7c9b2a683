/*
 * Waits 500 ms after a page settles. It then queues previews for the neighbouring items' URLs, the
 * next at tier 2 and the previous at tier 4, and passes the current item to
 * maybePreCacheNextEpisode.
 */
package com.zalratec.belrirel.video

import android.util.Log
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 页面停稳后延迟预缓存相邻短剧，并尝试预缓存当前短剧的下一集。 */
internal class RecommendPreCacheStrategyOnPageSettledClosure(
    private val currentIndex: Int,
    private val strategy: RecommendPreCacheStrategy,
    private val mediaUrls: List<String?>,
    private val displayItems: List<RecommendDisplayItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, none of the queuing below runs.
        delay(500)
        Log.d(
            "PLAYLET_CACHE",
            "[PLAYLET_CACHE][RECOMMEND_SETTLE] index=$currentIndex next=${currentIndex + 1} prev=${currentIndex - 1}"
        )
        // getOrNull gives null past either end of the list. At index 0, for example, the
        // previous-item call below receives a null URL.
        strategy.enqueuePreview(2, mediaUrls.getOrNull(currentIndex + 1), "recommend-next-drama-preview")
        strategy.enqueuePreview(4, mediaUrls.getOrNull(currentIndex - 1), "recommend-prev-drama-preview")
        val current = displayItems.getOrNull(currentIndex) ?: return
        strategy.maybePreCacheNextEpisode(current)
    }
}
