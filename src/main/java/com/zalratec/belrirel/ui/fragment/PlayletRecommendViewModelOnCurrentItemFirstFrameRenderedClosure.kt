/*
 * Updates the item at a position after its player draws a first frame, under syncMutex. The cover
 * is hidden only on the first render in the session, and a card carrying an error type with a
 * non-blank videoUrl is promoted to Ready. State is published only when one of these changes
 * applied.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class PlayletRecommendViewModelOnCurrentItemFirstFrameRenderedClosure(
    private val viewModel: PlayletRecommendViewModel,
    private val position: Int,
    private val firstRenderedInSession: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            syncMutex.withLock {
                // An out-of-range position returns without touching the list or publishing.
                val current = items.getOrNull(position) ?: return
                val coverUpdated = if (firstRenderedInSession && current.shouldShowPlayerCover) {
                    current.copy(shouldShowPlayerCover = false)
                } else {
                    current
                }
                val updated = if (coverUpdated.cardErrorType != null && coverUpdated.videoUrl.isNotBlank()) {
                    coverUpdated.copy(videoUiState = RecommendVideoUiState.Ready)
                } else {
                    coverUpdated
                }
                // The reference check works because copy() is only called when a change applies,
                // so unchanged items are the same object.
                if (updated !== current) {
                    items[position] = updated
                    publishState()
                }
            }
        }
    }
}
