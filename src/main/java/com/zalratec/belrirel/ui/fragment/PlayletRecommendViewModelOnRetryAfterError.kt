/*
 * Clears a card's error by setting its video state back to Ready, logging the previous error type
 * first.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendVideoUiState
import kotlinx.coroutines.sync.withLock

internal suspend fun PlayletRecommendViewModel.onRetryAfterError(position: Int) {
    syncMutex.withLock {
        val item = items.getOrNull(position) ?: return
        // Items without an error are left as they are.
        val errType = item.cardErrorType ?: return
        logCardError(position, "from=${errType.name} videoUrlBlank=${item.videoUrl.isBlank()}")
        items[position] = item.copy(videoUiState = RecommendVideoUiState.Ready)
        publishState()
    }
}
