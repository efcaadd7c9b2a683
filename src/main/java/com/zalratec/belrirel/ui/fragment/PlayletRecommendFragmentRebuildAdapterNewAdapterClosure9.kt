/*
 * Runs when a page renders its first frame, and acts only for the page on screen. It marks the
 * video as seen in the view model and stamps the first-frame time into the precache controller.
 * The progress handler needs that stamp before it allows a full cache. It then asks for the next
 * episode to be precached and records a "view" behavior.
 */
package com.zalratec.belrirel.ui.fragment

import android.util.Log
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.RecommendPreCacheStrategy
import kotlinx.coroutines.launch
import app.playback2.TraceIds

internal class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure9(
    private val fragment: PlayletRecommendFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (fragment.binding == null || index != fragment.currentIndex()) return
        val traceId = TraceIds.currentTraceId
        if (!traceId.isBlank()) {
            TraceIds.logTrace(traceId, "recommend_first_frame_rendered", "position=" + index + " item=" + fragment.describeItem(index))
        }
        fragment.lastPlaybackPosition = -1
        val vm = fragment.viewModel
        val current = vm.items.getOrNull(index)?.let { item ->
            val isFirstView = vm.excludedVideoIds.add(item.item.videoId)
            vm.scope.launch(block = PlayletRecommendViewModelOnCurrentItemFirstFrameRenderedClosure(vm, index, isFirstView))
            // A card that carried an error and has a URL is treated as Ready in this local copy;
            // vm.items itself is not changed here.
            if (item.cardErrorType != null && item.videoUrl.isNotBlank()) {
                item.copy(videoUiState = RecommendVideoUiState.Ready)
            } else {
                item
            }
        } ?: return
        val precache = fragment.precacheController
        // 记录首帧播放时间（预缓存冷却用）
        precache.previewUrls[RecommendPreCacheStrategy.cacheKey(current.episodeNumber, current.item.videoId)] =
            System.currentTimeMillis()
        val message = "videoId=${current.item.videoId} title=${current.item.title} episode=${current.episodeNumber}"
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][RECOMMEND_FIRST_FRAME] $message")
        // 预缓存下一集
        precache.maybePreCacheNextEpisode(current)
        PlayletCache.recordBehavior(
            current.item.videoId,
            current.episodeId,
            "view",
            current.currentPositionMs,
            current.durationMs,
            "homePage"
        )
    }
}
