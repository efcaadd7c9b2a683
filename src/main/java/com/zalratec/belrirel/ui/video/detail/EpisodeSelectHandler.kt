/*
 * Handles picking an episode on the detail screen. It stops the current episode, records the pick
 * as a pending selection with a scroll request and tells the view model the new start episode. It
 * then resets the progress counters, so they measure the new episode from zero.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi

class EpisodeSelectHandler(
    private val activity: VideoDetailActivity,
    private val detailState: PlayletDetailState,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit =
        Unit.also {
            val episode = p1 as PlayletEpisodeUi
            activity.hideOverlays()
            val number = episode.episodeNumber
            activity.trackPlayerChange(targetEpisodeNumber = number, videoId = detailState.videoId)
            activity.stopCurrentEpisode()
            val targetEpisode = Pair(detailState.videoId, episode.episodeNumber)
            activity.pendingSelection = targetEpisode
            activity.pendingScroll = true
            activity.viewModel.updateDramaStartEpisode(detailState.videoId, episode.episodeNumber)
            activity.progressSaved = false
            activity.watchedDuration = 0L
            activity.lastPositionMs = 0L
        }
}
