/*
 * Loads the recommended drama for one drama and retries every 3 seconds until a fetch succeeds or
 * the activity has no content to update. On success it appends the drama to the view model's
 * playlist, unless it is already there, and publishes a new Success state. It then clears the
 * activity's pending flags, records the drama as loaded and moves currentIndex. A failed fetch
 * only clears a pending request when the activity is not resumed, and then waits before the next
 * attempt.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.lifecycle.Lifecycle
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletDetailUiState
import com.zalratec.belrirel.beans.video.PlayletPlaylistDrama
import com.zalratec.belrirel.video.PlayletDetailHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VideoDetailActivityMaybeLoadRecommendedDramaForPositionClosure(
    private val currentDrama: PlayletDetailState,
    private val activity: VideoDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // Retries every 3 seconds until the recommended drama has been fetched
            while (true) {
                val recommendedResult =
                    PlayletDetailHelper.fetchRecommendedDetailState(currentDrama.videoId)
                recommendedResult.onSuccess { recommended ->
                    val beforeState = contentState ?: return
                    val beforePlaylist = beforeState.playlistState ?: return
                    val beforeSize = beforePlaylist.flattenedEpisodes.size
                    // Read before any state changes, so the jump below depends on whether this
                    // drama was pending when the fetch returned.
                    val pendingForCurrent = pendingRecommendedVideoId == currentDrama.videoId
                    var playlistChanged = false
                    val success = viewModel.contentState
                    if (success != null) {
                        var playlist = success.playlistState
                        // The duplicate check keeps a drama from being added twice; on a duplicate
                        // no state is published, but the flags below are still cleared.
                        if (playlist.dramas.none { it.detail.videoId == recommended.videoId }) {
                            // A reported episode number of 0 or less becomes 1.
                            val startEpisode = recommended.currentEpisodeNumber.coerceAtLeast(1)
                            val updatedDramas = playlist.dramas + PlayletPlaylistDrama(
                                detail = recommended,
                                flatStartEpisodeNumber = startEpisode,
                            )
                            // lastRecommendedVideoId is left blank when the recommendation is the
                            // playlist's own source video.
                            playlist = playlist.copy(
                                lastRecommendedVideoId = recommended.videoId
                                    .takeIf { it != playlist.sourceVideoId }
                                    .orEmpty(),
                                dramas = updatedDramas,
                                flattenedEpisodes = PlayletDetailHelper.flattenEpisodes(updatedDramas),
                            )
                            playlistChanged = true
                        }
                        if (playlistChanged) {
                            viewModel.uiStateFlow.value =
                                PlayletDetailUiState.Success(success.copy(playlistState = playlist))
                        }
                    }
                    isRecommendPending = false
                    loadedRecommendedIds.add(currentDrama.videoId)
                    pendingEpisodeTarget = null
                    // Read again after publishing, so updatedSize can count appended episodes; if
                    // it is null, beforeSize is used and no growth is seen.
                    val recommendedPlaylist = contentState?.playlistState
                    val updatedSize = recommendedPlaylist?.flattenedEpisodes?.size ?: beforeSize
                    when {
                        // For a pending recommendation, playback jumps to the recommended drama's
                        // start episode and recorded progress is reset; a negative index leaves
                        // currentIndex as it was.
                        pendingForCurrent -> {
                            recordedPositionMs = 0L
                            recordedDurationMs = 0L
                            pendingRecommendedVideoId = null
                            val recommendedStart =
                                PlayletDetailHelper.getStartEpisodeNumber(recommendedPlaylist, recommended.videoId)
                            val recommendedIndex =
                                PlayletDetailHelper.findFlattenedEpisodeIndex(recommendedPlaylist, recommended.videoId, recommendedStart)
                            if (recommendedIndex >= 0) {
                                currentIndex = recommendedIndex
                            }
                        }
                        // Keeps the index inside the grown list; for example, with updatedSize 12
                        // and currentIndex 15 it becomes 11.
                        playlistChanged && updatedSize > beforeSize -> {
                            currentIndex =
                                if (currentIndex > updatedSize - 1) updatedSize - 1 else currentIndex
                        }
                    }
                    // onSuccess is inline, so this return leaves invoke and ends the retry loop.
                    return
                }.onFailure {
                    // A pending request for this drama is dropped only while the activity is below
                    // RESUMED.
                    if (pendingRecommendedVideoId == currentDrama.videoId &&
                        !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        pendingRecommendedVideoId = null
                    }
                    delay(3_000L)
                }
            }
        }
    }
}
