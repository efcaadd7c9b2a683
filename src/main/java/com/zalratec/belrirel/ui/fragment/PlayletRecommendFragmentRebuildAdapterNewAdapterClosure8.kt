/*
 * Runs when a page finishes playing. It tells the precache controller, records a "complete"
 * behavior at the final position, and writes that position back into the item and the saved
 * playback state. It then either opens the detail screen for the next episode or swipes to the
 * next page. Items with a blank videoId stop after the precache call.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity
import com.zalratec.belrirel.video.PlayletCache

internal class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure8(
    private val fragment: PlayletRecommendFragment
) : (Int) -> Unit {

    override fun invoke(completedIndex: Int) {
        fragment.precacheController.onPlaybackCompleted(completedIndex, fragment.displayItems, fragment.videoUrls)
        val current = fragment.viewModel.getItemAt(completedIndex) ?: return
        val videoId = current.item.videoId
        if (videoId.isBlank()) return
        // Uses the duration when it is known and the last position otherwise. Position and
        // duration are then stored as the same value, so the item reads as fully watched.
        val finalPos = if (current.durationMs > 0) current.durationMs else current.currentPositionMs
        PlayletCache.recordBehavior(
            current.item.videoId,
            current.episodeId,
            "complete",
            finalPos,
            finalPos,
            "homePage"
        )
        val vm = fragment.viewModel
        vm.items.getOrNull(completedIndex)?.let { localItem ->
            vm.items[completedIndex] = localItem.copy(
                currentPositionMs = finalPos,
                durationMs = finalPos
            )
            vm.rememberPlaybackState(
                finalPos,
                finalPos,
                localItem.item.videoId,
                localItem.episodeId,
                localItem.episodeNumber
            )
        }
        // Negative counts become 0. With videoCount 10, episode 3 opens the detail screen, while
        // episode 10 or a count of 0 falls through to auto-advance.
        val videoCount = current.item.videoCount.coerceAtLeast(0)
        if (videoCount > 0 && current.episodeNumber < videoCount) {
            fragment.activityLauncher.launch(
                VideoDetailActivity.newIntent(
                    fragment.requireContext(),
                    videoId,
                    videoId,
                    current.episodeNumber,
                    0L,
                    false,
                    current.episodeNumber,
                    finalPos,
                    finalPos,
                    true,
                    true
                )
            )
            return
        }
        // 播完自动跳转下一个视频
        val nextIndex = completedIndex + 1
        // The last page has no next index, so the pager stays put.
        if (nextIndex < fragment.videoUrls.size) {
            val binding = fragment.binding!!
            binding.viewPager.setCurrentItem(nextIndex, true)
        }
    }
}
