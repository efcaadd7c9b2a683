/*
 * Resolves playback details for one recommended video outside the lock, then writes the outcome
 * into the shared items list under syncMutex. A success replaces the entry, while a failure marks
 * only the settled card as an error and reports it. The finally block removes the videoInfoJobs
 * entry in every case, including early returns and cancellation, so a later load for the same id
 * can start.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import com.zalratec.belrirel.video.PlayletRecommendHelper
import com.zalratec.belrirel.video.PlayletVideoLoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class PlayletRecommendViewModelLoadVideoInfoForVisibleItemsClosure2x1(
    private val videoId: String,
    private val item: RecommendDisplayItem,
    private val viewModel: PlayletRecommendViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                val result = PlayletRecommendHelper.resolveDisplayEntry(
                    videoId,
                    item.episodeNumber,
                    item.currentPositionMs,
                    item.durationMs,
                )
                syncMutex.withLock {
                    // The index is looked up again by videoId because the list may have changed
                    // while the resolve was suspended.
                    val index = items.indexOfFirst { it.item.videoId == videoId }
                    // This returns from invoke itself, which releases the lock and still runs the
                    // finally block; Ready cards are never overwritten.
                    if (index == -1 || items.getOrNull(index)?.videoUiState is RecommendVideoUiState.Ready) {
                        return
                    }
                    result.onSuccess { resolved ->
                        if (index in items.indices) {
                            replaceItemAt(index, resolved)
                            publishState()
                        }
                    }.onFailure {
                        // Failures for cards other than the settled one are dropped, so only the
                        // card the user is on shows an error.
                        if (index != settledPosition) {
                            return@onFailure
                        }
                        val current = items.getOrNull(index) ?: return@onFailure
                        // Any error type not listed here is reported as DetailFailed.
                        val error = when (it) {
                            is PlayletVideoLoadError.DetailFailed -> RecommendCardErrorType.DetailFailed
                            is PlayletVideoLoadError.BatchFailed -> RecommendCardErrorType.BatchFailed
                            is PlayletVideoLoadError.BatchEmpty -> RecommendCardErrorType.BatchEmpty
                            else -> RecommendCardErrorType.DetailFailed
                        }
                        // Clearing videoUrl and showing the cover makes the card display the error
                        // state instead of a player.
                        items[index] = current.copy(
                            videoUrl = "",
                            videoUiState = RecommendVideoUiState.Error(error),
                            shouldShowPlayerCover = true,
                        )
                        publishState()
                        // The report receives the item as it was before the error was applied.
                        PlayletRecommendViewModel.reportCardError(current, error, null, null)
                    }
                }
            } finally {
                videoInfoJobs.remove(videoId)
            }
        }
    }
}
