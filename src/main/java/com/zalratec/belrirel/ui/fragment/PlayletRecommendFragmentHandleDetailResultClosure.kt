/*
 * Applies a detail result through the view model, and stores the scroll position it returns on the
 * fragment as pendingScrollPosition.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.PlayletDetailResult
import kotlinx.coroutines.CoroutineScope

class PlayletRecommendFragmentHandleDetailResultClosure(
    private val fragment: PlayletRecommendFragment,
    private val result: PlayletDetailResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scrollPos = fragment.viewModel.handleDetailResult(result)
        if (scrollPos != null) {
            fragment.pendingScrollPosition = scrollPos
            val newItems = fragment.viewModel.items.toList()
            // The view model's items are copied into a snapshot and compared by equality. Only
            // when they match what is displayed is a PlayletRecommendTask posted to the pager's
            // queue, so it runs later on the UI thread.
            if (fragment.displayItems == newItems) {
                // The list is unchanged, so refresh the current page from the pager
                fragment.binding!!.viewPager.post(
                    PlayletRecommendTask(
                        fragment,
                        0
                    )
                )
            }
        }
    }
}
