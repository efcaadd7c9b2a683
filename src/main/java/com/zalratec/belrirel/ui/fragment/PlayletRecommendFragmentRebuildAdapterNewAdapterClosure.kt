/*
 * An adapter callback that forwards a page index directly to the fragment's toggleLike.
 */
package com.zalratec.belrirel.ui.fragment

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure(private val fragment: PlayletRecommendFragment) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.toggleLike(page)
    }
}
