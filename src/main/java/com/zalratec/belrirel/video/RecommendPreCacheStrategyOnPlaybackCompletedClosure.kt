/*
 * Runs after playback finishes and resolves the item's next episode. If found, it records the URL
 * in strategy.nextEpisodeUrls and requests a full cache at priority 3, owned by "recommend". A
 * failed or empty resolve returns without doing anything.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import kotlinx.coroutines.CoroutineScope

/** 播放完成后解析下一集并请求完整缓存。 */
internal class RecommendPreCacheStrategyOnPlaybackCompletedClosure(
    private val item: RecommendDisplayItem,
    private val strategy: RecommendPreCacheStrategy,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetEpisode = item.episodeNumber + 1
        val resolved = PlayletDetailHelper.resolveEpisode(
            videoId = item.item.videoId,
            episodeNumber = targetEpisode
        ).getOrNull() ?: return
        // The key is built from targetEpisode and videoId. For an item on episode 4, the entry is
        // keyed by episode 5 of the same video.
        strategy.nextEpisodeUrls[RecommendPreCacheStrategy.cacheKey(targetEpisode, item.item.videoId)] = resolved.url
        PlayletCache.logWithTag(
            "RECOMMEND_UPGRADE",
            "resolved nextEpisode full title=${item.item.title} targetEpisode=${resolved.episodeNumber} url=${PlayletCache.summarizeUrl(resolved.url)}"
        )
        PlayletCache.requestFull(
            priority = 3,
            videoUrl = resolved.url,
            owner = "recommend",
            reason = "recommend-next-episode-full-${item.item.videoId}-${resolved.episodeNumber}"
        )
    }
}
