/*
 * Likes a page only when its item exists and is not yet liked, so this callback never unlikes.
 */
package com.zalratec.belrirel.ui.fragment

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure3(private val fragment: PlayletRecommendFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        val item = fragment.viewModel.getItemAt(page)
        if (item == null || item.isLiked) return

        fragment.toggleLike(page)
    }
}
