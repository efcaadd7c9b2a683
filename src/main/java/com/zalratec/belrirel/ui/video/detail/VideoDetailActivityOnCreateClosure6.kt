/*
 * Reacts to page changes in the episode pager on the video detail screen. Scroll-state changes
 * keep activity.isPageScrolling current and run settlePendingScroll once scrolling goes idle. When
 * a page is selected, the previous episode is unbound and the per-page flags are reset. Controls,
 * header and page binding are then refreshed, and a playback start reason is chosen. Playback then
 * starts in one of three ways: through activity.startPlayback, through the adapter when an ad or
 * reason is already pending, or after an interstitial whose dismiss callback receives that reason.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.viewpager2.widget.ViewPager2
import com.zalratec.belrirel.video.PlayletVideoLoadError
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import ads.interstitial.InterstitialAdManager

class VideoDetailActivityOnCreateClosure6(
    private val activity: VideoDetailActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Both dragging and settling count as scrolling; only SCROLL_STATE_IDLE clears the flag.
        activity.isPageScrolling = state != ViewPager2.SCROLL_STATE_IDLE
        // onPageSelected clears pendingSettle, so a selection that lands before the idle state
        // cancels the settle.
        if (!activity.isPageScrolling && activity.pendingSettle) {
            activity.settlePendingScroll()
        }
    }

    override fun onPageSelected(position: Int) {
        // currentIndex still holds the old page here because it is overwritten further down; -1
        // means no page was selected yet.
        val previousSelected = activity.currentIndex
        // Read before any state changes. When true, page setup still runs but the playback-start
        // section is skipped.
        val hadAdapterPending = activity.pendingAdapterIndex == position
        if (previousSelected != -1 && previousSelected != position) {
            activity.unbindEpisode(previousSelected)
        }
        // autoAdvanceIndex is a one-shot marker. It is cleared whatever the match result, so it
        // can apply to a single selection only.
        val skippedAnalytics = activity.autoAdvanceIndex == position
        activity.autoAdvanceIndex = null
        val explicitJump = activity.explicitJumpIndex == position
        activity.logPageSelected(
            position,
            "previous=$previousSelected autoAdvanced=$skippedAnalytics pendingAdapter=$hadAdapterPending explicitEpisodeJump=$explicitJump"
        )
        if (!skippedAnalytics) {
            activity.autoAdvanceController().reset()
        }
        // The auto-advance flag survives only when the last page is selected. For example, with
        // episodeCount 10 it stays set only at position 9; a null count makes position 0 the last.
        if (activity.isAutoAdvancing && position != (activity.episodeCount ?: 1) - 1) {
            activity.isAutoAdvancing = false
        }
        activity.currentIndex = position
        activity.selectedIndex = position
        activity.holdPlayback = false
        activity.skipPreload = false
        activity.skipAnalytics = false
        activity.pendingSettle = false
        // pendingVideoId changes only when the page's detail has a non-blank id that differs from
        // currentVideoId; otherwise it keeps its previous value.
        activity.detailStateAt(position)?.videoId
            ?.takeIf { it.isNotBlank() && it != activity.currentVideoId() }
            ?.let { activity.pendingVideoId = it }
        activity.episodeAt(position)?.let { episodeUi ->
            activity.playSessionTracker.onEpisodeSelected(
                videoId = episodeUi.dramaId,
                episodeNumber = episodeUi.episodeNumber,
                episodeId = episodeUi.episodeId
            )
        }
        // These refreshes run after currentIndex and selectedIndex are updated, so they read the
        // new position.
        activity.refreshEpisodeControls()
        activity.refreshDetailHeader()
        activity.pageBinder().bindCurrentPage()
        activity.updatePlaybackControls()

        if (hadAdapterPending) return

        // A match with explicitJumpIndex gives USER_TAP. The marker is not cleared here;
        // VideoDetailActivitySetupAdapterClosure2 clears it once the page is processed.
        val pendingReason = if (explicitJump) {
            PlaybackStartReason.USER_TAP
        } else {
            PlaybackStartReason.AUTO_PAGE_SELECTED
        }
        val crossedEpisodes = previousSelected != -1 &&
                previousSelected != position
        // With an interstitial already showing or a reason already pending, playback goes to the
        // adapter with false instead of activity.startPlayback.
        if (!activity.isInterstitialShowing && activity.pendingReason == null) {
            if (crossedEpisodes) {
                // 跨集切换时尝试展示插屏广告
                if (!activity.suppressInterstitial && !activity.interstitialBlocked &&
                    !activity.isInterstitialShowing && !activity.isFinishing && !activity.isDestroyed
                ) {
                    // Before an ad is attempted, the flags are cleared, auto-advance is
                    // deactivated and the current media is paused, so nothing plays under the ad.
                    activity.holdPlayback = false
                    activity.skipPreload = false
                    activity.skipAnalytics = false
                    activity.pendingResume = false
                    activity.pendingSettle = false
                    activity.autoAdvanceController().setActive(false)
                    activity.mediaAdapter?.pauseCurrent()
                    // A true result means the ad is shown. Starting playback then falls to
                    // InterstitialDismissCallback, which receives the reason and 1.
                    if (InterstitialAdManager.getInstance().showInsertInterstitial(
                            activity,
                            "mob_insert_play_change_show",
                            false,
                            InterstitialDismissCallback(activity, pendingReason, 1)
                        )
                    ) {
                        // Recording these makes any further selection during the ad take the
                        // adapter path at the end of this method.
                        activity.pendingReason = pendingReason
                        activity.isInterstitialShowing = true
                        val selected = activity.selectedIndex
                        val episodeUi = activity.episodeAt(selected)
                        // Extra loading happens only when the selected episode has no URL yet.
                        if (episodeUi != null && episodeUi.url.isBlank()) {
                            val error = activity.contentState?.episodeErrors?.get(selected)
                            // 广告展示期间补拉地址，批量加载已失败时直接展示错误
                            if (error !is PlayletVideoLoadError.BatchFailed &&
                                error != PlayletVideoLoadError.BatchEmpty
                            ) {
                                activity.prepareEpisode(selected)
                                activity.viewModel.loadEpisode(selected, true, false)
                            } else {
                                activity.mediaAdapter?.setLoadError(selected, error)
                            }
                        }
                        // Returning here keeps playback from starting while the ad is on screen.
                        return
                    }
                    // If the ad was not shown, the reason is cleared and playback starts directly
                    // below.
                    activity.pendingReason = null
                }
            }
            activity.startPlayback(position, pendingReason)
            return
        }
        activity.mediaAdapter?.startPlayback(position, false, pendingReason)
    }
}
