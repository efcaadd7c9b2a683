/*
 * Builds the list of feedback options from wakeup data. It fetches the data fresh when forced and
 * otherwise prefers the cached copy. Each option's key and title become a FeedbackReport, and any
 * error ends up in the Result.
 */
package com.zalratec.belrirel.video

import app.proxy.StringResUtil
import app.cache2.CacheManager
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.feedback.FeedbackReport
import com.zalratec.belrirel.beans.video.WakeupData
import kotlinx.coroutines.CoroutineScope

internal class PlayletFeedbackHelperLoadFeedbackOptionsClosure2(
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Result<List<FeedbackReport>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<FeedbackReport>> =
        runCatching {
            val wakeup = if (forceRefresh) {
                VideoApiRepository.fetchWakeupData()
            } else {
                // Touches the application instance and environment before reading the cache.
                TingShuApp.instance
                StringResUtil.ensureInitialized()
                val localWakeup = CacheManager.getInstance()
                    .get("KEY_WAKEUP") as? WakeupData
                // A cache miss, a cached value of another type, or a cached copy with no feedback
                // options all fall back to a network fetch.
                if (localWakeup != null && localWakeup.feedback.isNotEmpty()) {
                    localWakeup
                } else {
                    VideoApiRepository.fetchWakeupData()
                }
            }
            // Every option starts unselected.
            wakeup.feedback.map { option ->
                FeedbackReport().apply {
                    id = option.key
                    name = option.title
                    selected = false
                }
            }
        }
}
