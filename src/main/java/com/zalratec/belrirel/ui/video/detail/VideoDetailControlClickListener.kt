/*
 * Handles clicks on the video detail controls, with the button chosen by kind as the class comment
 * gives. Favorite toggles the current playlet in PlayletFavoriteStore, then updates the view model
 * and shows a toast. The speed button opens SpeedDialog, and its choice goes to
 * VideoDetailStateHandler kind 1. Every branch casts the holder's listener to VideoDetailActivity,
 * and every click is reported to the analytics helper at the end.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.View
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletFavoriteState
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.video.PlayletFavoriteLimitReachedException
import com.zalratec.belrirel.video.PlayletFavoriteStore
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Kind picks the button: 0 favorite, 1 and 2 episode list, 3 speed, anything else (4) like.
 */
class VideoDetailControlClickListener(
    private val holder: VideoDetailHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = holder.listener as VideoDetailActivity
                // Restarts the auto-hide timer and closes open overlays before acting, as the
                // speed branch also does.
                activity.autoHideController.restart()
                activity.hideOverlays()
                val state = activity.detailStateAt(activity.currentIndex)
                // With no detail state at the current index, the click does nothing beyond the
                // analytics call.
                if (state != null) {
                    // The add event follows the state's isFavorite flag, while the toggle below
                    // asks the store.
                    if (!state.isFavorite) {
                        activity.trackClick("collect_add")
                    }
                    // Prefers the episode at the current index and falls back to the state's
                    // current episode number.
                    val episodeNumber = activity.episodeAt(activity.currentIndex)?.episodeNumber ?: state.currentEpisodeNumber
                    val watchedDuration = activity.watchedDuration
                    // Toggle the favorite; the result is true when it was added
                    val result =
                        runCatching {
                            if (PlayletFavoriteStore.isFavorite(state.videoId)) {
                                PlayletFavoriteStore.removeFavorite(state.videoId)
                                false
                            } else {
                                // Saved values are clamped: an episode number of 0 is stored as 1,
                                // and a watched duration of -5 is stored as 0.
                                PlayletFavoriteStore.saveFavorite(
                                    PlayletFavoriteState(
                                        state.videoId,
                                        state.title,
                                        state.coverUrl,
                                        state.description,
                                        state.totalEpisodes,
                                        episodeNumber.coerceAtLeast(1),
                                        watchedDuration.coerceAtLeast(0L),
                                    ),
                                )
                                true
                            }
                        }
                    // Any exception from the store lands in onFailure, and the view model is then
                    // left unchanged.
                    result
                        .onSuccess { added ->
                            val updatedState = activity.detailStateAt(activity.currentIndex)
                            // The view model gets the toggle result only if a state still exists
                            // at the current index.
                            updatedState
                                ?.videoId
                                ?.let { videoId ->
                                    activity.viewModel.updateFavoriteState(videoId, added)
                                }
                            ToastUtils.show(
                                if (added) {
                                    R.string.collectdonw
                                } else {
                                    R.string.collectremove
                                },
                            )
                        }.onFailure { throwable ->
                            if (throwable is PlayletFavoriteLimitReachedException) {
                                // Reaching the favorite limit gets its own toast, and every other
                                // failure is shown as a network error.
                                ToastUtils.show(R.string.str_video_collection_full)
                            } else {
                                ToastUtils.show(R.string.networkerror)
                            }
                        }
                }
            }

            // Kinds 1 and 2 both open the episode list.
            1 -> {
                (holder.listener as VideoDetailActivity).openEpisodeList()
            }

            2 -> {
                (holder.listener as VideoDetailActivity).openEpisodeList()
            }

            3 -> {
                val activity = holder.listener as VideoDetailActivity
                activity.autoHideController.restart()
                activity.hideOverlays()
                activity.trackClick("speed")
                // The dialog starts at the current speed, its choice is applied by
                // VideoDetailStateHandler kind 1, and DismissListener kind 1 runs when it closes.
                SpeedDialog(
                    context = activity,
                    speed = activity.playbackSpeed,
                    body =
                        VideoDetailStateHandler(
                            kind = 1,
                            activity = activity,
                        ),
                ).apply {
                    setOnDismissListener(
                        DismissListener(activity, 1),
                    )
                    show()
                }
            }

            else -> {
                (holder.listener as VideoDetailActivity).onLikeClicked()
            }
        }
        // Runs after every branch, including when the favorite branch found no state.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
