/*
 * Handles each ViewPager2 page selection on the recommend fragment. It saves progress for the page
 * being left and records the new index, then starts playback if the fragment is resumed or only
 * preloads neighbours if it is not. It then notifies the view model, the precache controller and
 * the global playback info. cachedIndex must still hold the previous selection when this runs.
 */
package com.zalratec.belrirel.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import app.playback2.TraceIds

class PagerChangeCallback(
    private val fragment: PlayletRecommendFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val from = fragment.cachedIndex
        val pausedPosition = fragment.pausedPosition
        // A selection equal to pausedPosition counts as restoring the same page, so no playback is
        // started for it below.
        val restoringSamePosition = pausedPosition == position
        // A new trace id is obtained only for a fresh selection while resumed; otherwise the
        // current one is reused.
        val traceId = if (restoringSamePosition || !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            TraceIds.currentTraceId
        } else {
            TraceIds.obtainTraceId("recommend_swipe")
        }

        val context = "position=$position cachedIndex=$from restoringSamePosition=$restoringSamePosition fragmentResumed=${fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)} item=${fragment.describeItem(position)}"
        if (traceId.isNotBlank()) {
            val pagerCurrentItem = fragment.binding!!.viewPager.currentItem
            val lastSelectedIndex = fragment.cachedIndex
            TraceIds.logTrace(traceId = traceId, event = "recommend_page_selected", extra = "from=$from to=$position pendingAdapter=$restoringSamePosition pagerCurrent=$pagerCurrentItem lastSelected=$lastSelectedIndex item=${fragment.describeItem(position)}")
        }

        // Save progress for the item we are leaving
        if (from != RecyclerView.NO_POSITION && from != position) {
            // Skipped when nothing was selected before (NO_POSITION) or when the same page is
            // selected again.
            fragment.saveEpisodeProgress(from)
        }

        fragment.apply {
            cachedIndex = position
            lastPlaybackPosition = -1
        }

        val fragmentAlive = fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // 只有在 Resumed 状态才真正开始播放
        if (restoringSamePosition) {
        } else {
            if (fragmentAlive) {
                fragment.startPlayback(position, PlaybackStartReason.AUTO_PAGE_SELECTED)
            } else {
                // The fragment is not resumed, so nothing plays, but neighbouring items are still
                // preloaded if an adapter exists.
                fragment.mediaAdapter?.preloadNeighbors(position)
            }
        }

        fragment.viewModel.onPositionSettled(position)
        fragment.precacheController.onPageSettled(
            currentPosition = position,
            displayItems = fragment.displayItems,
            mediaUrls = fragment.videoUrls
        )
        // 更新 GlobalPlaybackManager 信息
        fragment.updateGlobalPlaybackInfo()

        if (fragmentAlive) {
            PlayletRecommendFragment.logPageShown(fragment, position)
            val newPaging = if (fragment.displayItems.isNotEmpty()) {
                // Pages are grouped in fives: positions 0–4 give 1 and 5–9 give 2, so position 12
                // gives 1 + 12/5 = 3. Coercing clamps an out-of-range position to the last item.
                1 + position.coerceIn(0, fragment.displayItems.lastIndex) / 5
            } else {
                // An empty list falls back to group 1.
                1
            }
            if (fragment.pendingIndex == null || fragment.pendingIndex != newPaging) {
                fragment.pendingIndex = newPaging
            }
        }
    }
}
