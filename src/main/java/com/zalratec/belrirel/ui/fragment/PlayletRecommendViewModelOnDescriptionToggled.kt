/*
 * Records whether one item's description is expanded, guarded by syncMutex.
 */
package com.zalratec.belrirel.ui.fragment

import kotlinx.coroutines.sync.withLock

internal suspend fun PlayletRecommendViewModel.onDescriptionToggled(
    position: Int,
    isExpanded: Boolean
) {
    syncMutex.withLock {
        val item = items.getOrNull(position) ?: return
        // An unchanged flag means no copy and no publishState call.
        if (item.isDescriptionExpanded == isExpanded) return
        items[position] = item.copy(isDescriptionExpanded = isExpanded)
        publishState()
    }
}
