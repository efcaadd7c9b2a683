/*
 * A zero-argument function object that runs one of two deferred fragment actions, chosen by mode.
 * Mode 0 fills a RecentFragment from the recent-books query, and any other mode builds a
 * RecommendPreCacheStrategy for a PlayletRecommendFragment. Each branch casts the fragment to the
 * type it expects, so a mismatched pair throws ClassCastException.
 */
package com.zalratec.belrirel.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.zalratec.belrirel.base.BaseFragment
import com.zalratec.belrirel.hearutil.HearBookQuery
import com.zalratec.belrirel.video.RecommendPreCacheStrategy

class FragmentDeferredAction(
    private val fragment: BaseFragment<*>,
    private val mode: Int
) : () -> Any? {
    private fun loadRecentUi() {
        val fragment = fragment as RecentFragment
        val books = HearBookQuery.getRecentBooks()
        // A null or empty result shows the empty state. Otherwise the adapter's list is replaced
        // and fully redrawn.
        if (books == null || books.isEmpty()) {
            fragment.loading!!.showEmpty()
        } else {
            fragment.loading!!.showContent()
            fragment.recentAdapter.items = books
            fragment.recentAdapter.notifyDataSetChanged()
        }
    }

    private fun runDeferredRecommendStartup(): RecommendPreCacheStrategy {
        val fragment = fragment as PlayletRecommendFragment
        // Uses the scope of the view lifecycle, which needs the fragment's view to exist when
        // invoke runs.
        return RecommendPreCacheStrategy(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                loadRecentUi()
                null
            }
            else -> runDeferredRecommendStartup()
        }
    }
}
