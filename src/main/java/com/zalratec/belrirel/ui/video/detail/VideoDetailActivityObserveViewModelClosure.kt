/*
 * Watches the view model while the activity is at least STARTED and restarts the watch each time
 * it comes back to that state. One coroutine renders UI states and another handles episode events.
 * A resolved episode for the current page either starts playback or seeks to saved progress. A
 * failed resolution is logged with the drama and episode, and the controls are shown.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.playback2.AudioModeManager

internal class VideoDetailActivityObserveViewModelClosure(
    private val activity: VideoDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs the UI state collector next to the event collector, so rendering does not
                // wait on event handling.
                launch(block = VideoDetailActivityObserveViewModelClosure1x1x1(activity))
                launch {
                    // collectLatest cancels the handling of an earlier event when a newer one
                    // arrives.
                    viewModel.events.collectLatest { event ->
                        when (event) {
                            is EpisodeResolved -> {
                                val position = event.position
                                // Events for pages other than the current one are dropped.
                                if (position != currentIndex) {
                                    return@collectLatest
                                }
                                // Playback starts by itself only if the event asks for it, the
                                // activity is resumed and no reward, interstitial or banner ad is
                                // showing.
                                val shouldAutoPlay = event.autoPlay &&
                                        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                                        !(isRewardAdShowing || isInterstitialShowing || isBannerAdShowing)
                                logPlayback(
                                    position,
                                    "autoPlay=${event.autoPlay} shouldAutoPlay=$shouldAutoPlay adShowing=${
                                        isRewardAdShowing || isInterstitialShowing || isBannerAdShowing
                                    }"
                                )
                                if (shouldAutoPlay) {
                                    // A page the user last tapped is reported as USER_TAP, and any
                                    // other page as AUTO_PAGE_SELECTED.
                                    val reason = if (lastUserTappedIndex == position) {
                                        PlaybackStartReason.USER_TAP
                                    } else {
                                        PlaybackStartReason.AUTO_PAGE_SELECTED
                                    }
                                    startPlayback(position, reason)
                                } else {
                                    // Without autoplay the adapter only seeks to saved progress,
                                    // and only when an adapter and saved progress both exist.
                                    mediaAdapter?.let { adapter ->
                                        savedProgressMs(position)?.let { adapter.seekTo(position, it) }
                                    }
                                }
                            }
                            is EpisodeResolutionFailed -> {
                                val position = event.position
                                val error = event.error
                                val episode = episodeAt(position)
                                val dramaId = episode?.dramaId.orEmpty()
                                // With no episode at that position, the number falls back to
                                // position + 1, so position 0 is logged as episode 1.
                                val episodeNumber = episode?.episodeNumber ?: (position + 1)
                                // Uses the cause's message when the error has none.
                                val reason = error.message ?: error.cause?.message
                                logLoadEvent(
                                    "load_fail",
                                    dramaId,
                                    episodeNumber,
                                    extra = buildLoadFailExtra(reason, episode?.url.orEmpty())
                                )
                                AudioModeManager.runOnMainThread { autoHideController.forceShow() }
                                // Only a failure on the current page hides the controls again.
                                if (position == currentIndex) {
                                    autoHideController.forceHide()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
