/*
 * Takes playback progress for a page and passes it to the view model. For the page on screen, it
 * then decides whether to request a full cache of the current episode. The key set in
 * precacheController works as a claim: the key is added first and removed again whenever a check
 * fails. So only a request that passes every check keeps its key, and later ticks for that key
 * stop early.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.RecommendPreCacheStrategy

internal class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure7(
    private val fragment: PlayletRecommendFragment
) : (Int, Long, Long) -> Unit {

    override fun invoke(currentIndex: Int, currentPositionMs: Long, durationMs: Long) {
        fragment.viewModel.updateProgress(currentIndex, currentPositionMs, durationMs)
        val binding = fragment.binding!!
        if (currentIndex != binding.viewPager.currentItem) return
        fragment.updateGlobalPlaybackInfo()
        val current = fragment.viewModel.getItemAt(currentIndex) ?: return
        val precache = fragment.precacheController
        val videoUrl = fragment.videoUrls.getOrNull(currentIndex) ?: ""
        val triggeredKeys = precache.triggeredFullCacheKeys
        if (videoUrl.isBlank() || durationMs <= 0L) return
        val cacheKey = RecommendPreCacheStrategy.cacheKey(current.episodeNumber, current.item.videoId)
        // add returns false once a key has been kept, which blocks repeat full requests for the
        // same episode.
        if (!triggeredKeys.add(cacheKey)) return
        // 播放进度达到 20% 才允许预缓存
        val progress = (100L * currentPositionMs / durationMs).toInt().coerceIn(0, 100)
        if (progress < 20) {
            triggeredKeys.remove(cacheKey)
            return
        }
        // previewUrls holds the first-frame time for each key, written by the first-frame handler.
        // No entry means no frame has been rendered yet.
        val firstFrameAt = precache.previewUrls[cacheKey]
        if (firstFrameAt == null) {
            triggeredKeys.remove(cacheKey)
            return
        }
        // 首帧后停留不足 5 秒不触发
        if (System.currentTimeMillis() - firstFrameAt < 5000L) {
            triggeredKeys.remove(cacheKey)
            return
        }
        val stayMs = System.currentTimeMillis() - firstFrameAt
        PlayletCache.logWithTag(
            "RECOMMEND_CURRENT_FULL",
            "trigger title=${current.item.title} episode=${current.episodeNumber} progress=$progress% stayMs=$stayMs url=${PlayletCache.summarizeUrl(videoUrl)}"
        )
        PlayletCache.requestFull(
            3,
            videoUrl,
            "recommend",
            "recommend-current-full-" + current.item.videoId + "-" + current.episodeNumber
        )
    }
}
