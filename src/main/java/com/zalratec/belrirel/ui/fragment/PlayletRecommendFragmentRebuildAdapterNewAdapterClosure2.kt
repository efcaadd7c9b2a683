/*
 * Opens the detail screen for a page, optionally with comments. It saves and reports progress,
 * picks the episode and position to resume, logs the click, then passes a LaunchDetailRunnable to
 * AudioModeManager.runWhenReady.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.video.PlayletPlaybackStore
import app.playback2.AudioModeManager

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure2(
    private val fragment: PlayletRecommendFragment
) : (Int, Boolean) -> Unit {
    
    override fun invoke(index: Int, openComments: Boolean) {
        val item = fragment.viewModel.getItemAt(index) ?: return
        val dramaId = item.item.videoId
        
        // 基础校验
        if (dramaId.isBlank()) return

        // 1. 保存进度
        fragment.saveEpisodeProgress(index)

        // 2. 上报进度
        PlayletRecommendFragment.reportProgress(item)

        // 3. 准备跳转参数
        val cachedEpisodeNumber = PlayletPlaybackStore.getPlaybackState(dramaId)?.episodeNumber?.takeIf { it > 0 }
        // Uses the item's episode number if it is positive, otherwise the stored state's number if
        // positive, otherwise 1.
        val targetEpisodeNumber = item.episodeNumber.takeIf { it > 0 }
            ?: cachedEpisodeNumber
            ?: 1
        // Takes the larger of the two normalized positions. The stored position counts only for
        // the same episode, so an item at 4000 ms with 9000 ms stored for that episode gives 9000.
        val currentPosition = PlayletPlaybackStore.normalizePosition(item.currentPositionMs, item.durationMs)
            .coerceAtLeast(
                PlayletPlaybackStore.getPlaybackState(dramaId)
                    ?.takeIf { it.episodeNumber == targetEpisodeNumber }
                    ?.let { PlayletPlaybackStore.normalizePosition(it.positionMs, it.durationMs) }
                    ?: 0L
            )

        PlayletRecommendFragment.logVideoClick(dramaId, if (openComments) "change" else "into")

        // Without a context nothing is launched, but progress has already been saved and the click
        // logged.
        val ctx = fragment.context ?: return
        AudioModeManager.runWhenReady(ctx, LaunchDetailRunnable(
            fragment,
            index,
            openComments,
            dramaId,
            targetEpisodeNumber,
            currentPosition
        ))
    }
}
