/*
 * Decides which recommend-feed videos to pre-cache through PlayletCache and at what priority.
 * Next-episode URLs that are already known sit in nextEpisodeUrls under cacheKey. They are reused
 * directly as previews, and as full caches once playback completes. Unknown ones are handled by
 * closures launched on the lifecycle scope. resolvingKeys keeps a single launch per key while one
 * is pending. On completion, both the next episode and the next feed item are upgraded to full
 * caches.
 */
package com.zalratec.belrirel.video

import androidx.lifecycle.LifecycleCoroutineScope
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecommendPreCacheStrategy(
    private val scope: LifecycleCoroutineScope,
) {
    /**
     * Maps cacheKey to an episode URL; insertion order is kept by the linked map.
     */
    internal val nextEpisodeUrls = linkedMapOf<String, String>()

    /** First-frame time of each episode, the start of its stay for the full pre-cache. */
    internal val previewUrls = linkedMapOf<String, Long>()

    internal val triggeredFullCacheKeys = linkedSetOf<String>()

    internal val cachedKeys = linkedSetOf<String>()

    /**
     * Keys with a launch in progress; add returning false marks a duplicate request.
     */
    internal val resolvingKeys = linkedSetOf<String>()

    /**
     * Holds only the job from the latest page settle, so earlier settle work is cancelled.
     */
    internal var nextEpisodeJob: Job? = null

    fun maybePreCacheNextEpisode(item: RecommendDisplayItem) {
        // The item is the last episode when videoCount <= episodeNumber. For example, videoCount
        // 10 at episode 10 skips.
        if (item.item.videoCount <= item.episodeNumber) {
            PlayletCache.logWithTag(
                "RECOMMEND_NEXT_EPISODE",
                "skip last episode title=${item.item.title} episode=${item.episodeNumber}",
            )
            return
        }

        // The key targets the following episode: videoId "abc" at episode 3 gives "abc:4".
        val key = cacheKey(item.episodeNumber + 1, item.item.videoId)
        val cachedUrl = nextEpisodeUrls[key]
        // A known URL is queued as a priority-1 preview with no new launch.
        if (!cachedUrl.isNullOrBlank()) {
            PlayletCache.logWithTag(
                "RECOMMEND_NEXT_EPISODE",
                "reuse cached next episode title=${item.item.title} targetEpisode=${item.episodeNumber + 1} url=${PlayletCache.summarizeUrl(cachedUrl)}",
            )
            enqueuePreview(1, cachedUrl, "recommend-next-episode-preview-${item.episodeNumber + 1}")
            return
        }
        // The key is added before the launch, so a second call for the same episode returns here.
        if (!resolvingKeys.add(key)) {
            PlayletCache.logWithTag(
                "RECOMMEND_NEXT_EPISODE",
                "skip resolving duplicate title=${item.item.title} targetEpisode=${item.episodeNumber + 1}",
            )
            return
        }
        scope.launch(block = RecommendPreCacheStrategyMaybePreCacheNextEpisodeClosure(item, this, key))
    }

    fun onPageSettled(
        currentPosition: Int,
        displayItems: List<RecommendDisplayItem>,
        mediaUrls: List<String?>,
    ) {
        // The previous job is cancelled before relaunching, so rapid swipes leave one settle job
        // running.
        nextEpisodeJob?.cancel()
        nextEpisodeJob = scope.launch(
            block = RecommendPreCacheStrategyOnPageSettledClosure(currentPosition, this, mediaUrls, displayItems),
        )
    }

    fun onPlaybackCompleted(
        currentPosition: Int,
        displayItems: List<RecommendDisplayItem>,
        mediaUrls: List<String?>,
    ) {
        val current = displayItems.getOrNull(currentPosition) ?: return
        PlayletCache.logWithTag(
            "RECOMMEND_COMPLETE",
            "position=$currentPosition title=${current.item.title} episode=${current.episodeNumber}",
        )
        // This reuses the same key format as maybePreCacheNextEpisode, so a URL stored for the
        // next episode is found here.
        val nextEpisodeKey = cacheKey(current.episodeNumber + 1, current.item.videoId)
        val nextEpisodeUrl = nextEpisodeUrls[nextEpisodeKey]
        // A known next-episode URL gets a full cache at priority 3. Without one, a launch happens
        // only if this is not the last episode.
        if (!nextEpisodeUrl.isNullOrBlank()) {
            PlayletCache.logWithTag(
                "RECOMMEND_UPGRADE",
                "nextEpisode full title=${current.item.title} targetEpisode=${current.episodeNumber + 1} url=${PlayletCache.summarizeUrl(nextEpisodeUrl)}",
            )
            PlayletCache.requestFull(
                priority = 3,
                videoUrl = nextEpisodeUrl,
                owner = "recommend",
                reason = "recommend-next-episode-full-${current.item.videoId}-${current.episodeNumber + 1}",
            )
        } else if (current.item.videoCount > current.episodeNumber) {
            scope.launch(block = RecommendPreCacheStrategyOnPlaybackCompletedClosure(current, this))
        }
        // The next feed position gets a full cache at priority 4. An index past the end, or a null
        // or blank URL, is skipped.
        mediaUrls.getOrNull(currentPosition + 1)
            ?.takeIf { it.isNotBlank() }
            ?.let { nextUrl ->
                PlayletCache.logWithTag(
                    "RECOMMEND_UPGRADE",
                    "nextDrama full fromPosition=$currentPosition targetPosition=${currentPosition + 1} url=${PlayletCache.summarizeUrl(nextUrl)}",
                )
                PlayletCache.requestFull(
                    priority = 4,
                    videoUrl = nextUrl,
                    owner = "recommend",
                    reason = "recommend-next-drama-full-${currentPosition + 1}",
                )
            }
    }


    /**
     * Null or blank URLs are dropped and already-cached previews are skipped, so repeat calls are
     * cheap. The tier becomes the request priority.
     */
    internal fun enqueuePreview(
        tier: Int,
        url: String?,
        reason: String,
    ) {
        val normalized = url?.takeIf { it.isNotBlank() } ?: return
        if (PlayletCache.isPreviewCached(normalized)) {
            PlayletCache.logWithTag(
                "RECOMMEND_PREVIEW_SKIP",
                "already cached priority=$tier reason=$reason url=${PlayletCache.summarizeUrl(normalized)}",
            )
            return
        }
        PlayletCache.requestPreview(
            priority = tier,
            videoUrl = normalized,
            owner = "recommend",
            reason = reason,
        )
        PlayletCache.logWithTag(
            "RECOMMEND_PREVIEW_ENQUEUE",
            "priority=$tier reason=$reason url=${PlayletCache.summarizeUrl(normalized)}",
        )
    }

    companion object {
        /**
         * Keys look like "videoId:episode", so different episodes of one video never collide.
         */
        fun cacheKey(episodeNumber: Int, videoId: String): String = "$videoId:$episodeNumber"
    }
}
