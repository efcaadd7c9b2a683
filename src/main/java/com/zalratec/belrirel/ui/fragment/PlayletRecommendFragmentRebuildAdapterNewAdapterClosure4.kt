/*
 * Handles a description fold or unfold. It reports progress on unfold and logs the click, then
 * launches the view-model toggle only when the stored flag differs.
 */
package com.zalratec.belrirel.ui.fragment

import kotlinx.coroutines.launch

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure4(private val fragment: PlayletRecommendFragment) :
    (Int, Boolean) -> Unit {
    override fun invoke(page: Int, isExpanded: Boolean) {
        val vm = fragment.viewModel
        val item = vm.getItemAt(page)
        if (item != null) {
            if (isExpanded) {
                PlayletRecommendFragment.reportProgress(item)
            }
            PlayletRecommendFragment.logVideoClick(item.item.videoId, if (isExpanded) "rec_unfold" else "rec_fold")
        }

        val currentItem = vm.items.getOrNull(page) ?: return
        // A repeated event with the same state is dropped here, so no coroutine is launched.
        if (currentItem.isDescriptionExpanded == isExpanded) return
        vm.scope.launch(block = PlayletRecommendViewModelOnDescriptionToggledClosure(vm, page, isExpanded))
    }
}
