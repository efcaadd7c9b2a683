/*
 * A buffering callback that, for the page currently shown, logs the state and pauses PlayletCache
 * buffering while the player buffers, resuming it otherwise.
 */
package com.zalratec.belrirel.ui.fragment

import android.util.Log
import com.zalratec.belrirel.video.PlayletCache

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure10(private val fragment: PlayletRecommendFragment) :
    (Int, Boolean) -> Unit {
    override fun invoke(index: Int, isBuffering: Boolean) {
        // Does nothing once the view binding is gone.
        if (fragment.binding == null) return

        // Only act on the current index
        if (index != fragment.currentIndex()) return

        fragment.viewModel.getItemAt(index)

        Log.d(
            "PLAYLET_CACHE",
            "[PLAYLET_CACHE][RECOMMEND_BUFFER] buffering=$isBuffering"
        )

        if (isBuffering) {
            PlayletCache.pauseBuffering()
        } else {
            PlayletCache.resumeBuffering()
        }
    }
}
