/*
 * Marks one item's video as failed with the given error type and publishes the change, skipping
 * out-of-range positions.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import kotlinx.coroutines.sync.withLock

internal suspend fun PlayletRecommendViewModel.onPlaybackError(
    position: Int,
    errorType: RecommendCardErrorType
) {
    syncMutex.withLock {
        val item = items.getOrNull(position) ?: return
        // Repeated reports of the same error type leave state untouched.
        if (item.cardErrorType == errorType) return
        items[position] = item.copy(videoUiState = RecommendVideoUiState.Error(errorType))
        publishState()
    }
}
