/*
 * Fetches a fresh display entry for a retried item without holding syncMutex, then stores the
 * resolved entry, or the original item, at position.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.video.PlayletRecommendHelper
import kotlinx.coroutines.sync.withLock

internal suspend fun PlayletRecommendViewModel.resolveRetryEntry(
    position: Int,
    item: RecommendDisplayItem
) {
    // A failed lookup becomes null here, selecting the fallback branch.
    val resolved = PlayletRecommendHelper
        .resolveDisplayEntry(
            item.item.videoId,
            item.episodeNumber,
            item.currentPositionMs,
            item.durationMs
        )
        .getOrNull()

    // Use the resolved entry if available, otherwise restore the original item
    syncMutex.withLock {
        // Positions that became invalid during the unlocked fetch are skipped.
        if (resolved != null && position in items.indices) {
            replaceItemAt(position, resolved)
            publishState()
        } else if (position in items.indices) {
            items[position] = item
            publishState()
        }
    }
}
