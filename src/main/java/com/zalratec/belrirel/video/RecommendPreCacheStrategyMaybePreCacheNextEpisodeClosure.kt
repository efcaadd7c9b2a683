/*
 * Resolves the episode after the recommend item's current one. On success it stores the URL in
 * strategy.nextEpisodeUrls under key and queues a tier-1 preview. A failed resolve is turned into
 * null by getOrNull and queues nothing.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import kotlinx.coroutines.CoroutineScope

/** 解析推荐项的下一集并预缓存预览，结束后释放解析中的 key。 */
internal class RecommendPreCacheStrategyMaybePreCacheNextEpisodeClosure(
    private val item: RecommendDisplayItem,
    private val strategy: RecommendPreCacheStrategy,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An item on episode 3 targets episode 4.
            val targetEpisode = item.episodeNumber + 1
            val resolved = PlayletDetailHelper.resolveEpisode(
                videoId = item.item.videoId,
                episodeNumber = targetEpisode
            ).getOrNull()
            if (resolved != null) {
                strategy.nextEpisodeUrls[key] = resolved.url
                PlayletCache.logWithTag(
                    "RECOMMEND_NEXT_EPISODE",
                    "resolved next episode title=${item.item.title} targetEpisode=${resolved.episodeNumber} url=${PlayletCache.summarizeUrl(resolved.url)}"
                )
                strategy.enqueuePreview(
                    tier = 1,
                    url = resolved.url,
                    reason = "recommend-next-episode-preview-${resolved.episodeNumber}"
                )
            }
        } finally {
            // Being in finally, key leaves resolvingKeys whether resolving succeeds, yields null,
            // throws or is cancelled.
            strategy.resolvingKeys.remove(key)
        }
    }
}
