/*
 * Turns taps on a detail page into playback actions. A single tap first hides any visible
 * controls, then pauses or plays. If the holder is bound and is the activity's current page, the
 * activity path is taken, and it may stop at an interstitial. Otherwise the controller is called
 * directly with the holder's item id. A double tap plays the like animation and may like the
 * current episode.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import app.playback.PlaybackController

class VideoDetailGestureListener(
    private val holder: VideoDetailHolder,
    private val controller: PlaybackController
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true claims the down event; without that, GestureDetector would not go on to
     * report single or double taps.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val listener = holder.listener

        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
            val clickedIndex = holder.bindingAdapterPosition
            // The holder's listener is assumed to be the activity; any other type throws here.
            val activity = listener as VideoDetailActivity
            // While controls are shown, a tap hides them at once: the pending hide is cancelled,
            // visibility is cleared and reported, and the interaction is closed.
            if (activity.autoHideController.visible) {
                if (clickedIndex == activity.currentIndex) {
                    activity.handleCapsuleTap()
                }
                val controls = activity.autoHideController
                controls.handler.removeCallbacks(controls.hideRunnable)
                if (controls.visible) {
                    controls.visible = false
                    controls.onVisibilityChanged.invoke(false)
                }
                controls.finishInteraction()
            }

            if (clickedIndex == activity.currentIndex) {
                val clickedEpisode = activity.episodeAt(clickedIndex)
                // The cover is queued only for a current episode that has a non-blank url and is
                // not blocked from playback.
                val shouldInstallPendingCover =
                    clickedEpisode != null &&
                        !clickedEpisode.url.isNullOrBlank() &&
                        !activity.isPlaybackBlocked(clickedIndex)
                activity.pendingTapCoverIndex = shouldInstallPendingCover
                activity.autoHideController.restart()
            }
        }
        // 1. 无业务ID，直接放行
        if (holder.itemId.isBlank()) return true

        // 2. 当前正在播放 -> 暂停
        if (holder.isPlaying) {

            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val pausedIndex = holder.bindingAdapterPosition
                val activity = listener as VideoDetailActivity
                // Pausing through the activity applies only to the current, unblocked page; any
                // other bound page falls through to the controller.
                if (pausedIndex == activity.currentIndex &&
                    !activity.isPlaybackBlocked(pausedIndex)
                ) {
                    activity.reportPlaybackAction(pausedIndex, "pause")
                    activity.pendingTapCoverIndex = false
                    // When this returns true, the tap ends here, before the flags below are reset
                    // or the current item is paused.
                    if (activity.requestUserPlaybackInterstitial(
                            VideoDetailActivity.PlaybackControlInterstitialAction.KEEP_PAUSED
                        )
                    ) {
                        return true
                    }
                    // Pending auto play, cover and first-frame flags are cleared before pausing,
                    // while pendingPlaybackAfterInterstitialResolved is set true, the reverse of
                    // the play path.
                    activity.pendingAutoPlay = false
                    activity.pendingPlaybackAfterInterstitialResolved = true
                    activity.pendingTapCoverIndex = false
                    activity.pendingPlaybackAutoCloseCurrentInterstitial = false
                    activity.capsulePendingInitialFirstFrame = false
                    activity.autoHideController.updateVisibility(false)
                    activity.mediaAdapter?.pauseCurrent()
                    return true
                }
            }
            // Reached when the holder is unbound, not current, or blocked; it pauses by item id
            // only.
            controller.pause(holder.itemId)
            return true
        }
        // 3. 当前未播放 -> 播放
        else {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val playIndex = holder.bindingAdapterPosition
                val activity = listener as VideoDetailActivity
                if (playIndex == activity.currentIndex) {
                    // A true result from interceptPlayTap consumes the tap before it is reported
                    // or played.
                    if (activity.interceptPlayTap(playIndex)) {
                        return true
                    }
                    activity.reportPlaybackAction(playIndex, "play")
                    activity.pendingTapCoverIndex = false
                    if (activity.requestUserPlaybackInterstitial(
                            VideoDetailActivity.PlaybackControlInterstitialAction.RESUME_FROM_PLAY_TAP
                        )
                    ) {
                        return true
                    }
                    activity.pendingPlaybackAfterInterstitialResolved = false
                    activity.pendingPlaybackAutoCloseCurrentInterstitial = false
                    activity.startPlayback(PlaybackStartReason.USER_TAP)
                    return true
                }
            }
            controller.play(holder.itemId, PlaybackStartReason.USER_TAP)
            return true
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // The animation runs on every double tap, but likeCurrentEpisode is called only when the
        // activity's current episode exists and isLiked is false. That episode is the activity's
        // current one, not necessarily this holder's page.
        holder.binding3.doubleTapLikeOverlay.spawnLikeAnimations(e.x, e.y)
        val activity = holder.listener as VideoDetailActivity
        activity.autoHideController.restart()
        val currentIdx = activity.currentIndex
        val currentEpisode = activity.episodeAt(currentIdx)
        if (currentEpisode != null && !currentEpisode.isLiked) {
            activity.likeCurrentEpisode()
        }
        return true
    }
}
