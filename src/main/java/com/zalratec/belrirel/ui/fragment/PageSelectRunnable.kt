/*
 * Syncs the recommend pager and playback with one position, chosen by mode. Nothing happens once
 * the fragment's binding is null.
 */
package com.zalratec.belrirel.ui.fragment

import androidx.lifecycle.Lifecycle
import com.zalratec.video.playerkit.api.model.PlaybackStartReason

class PageSelectRunnable(
    val fragment: PlayletRecommendFragment,
    val position: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 resets the holder of the playing item; any other mode moves the pager or starts playback.
        if (mode != 0) {
            if (fragment.binding != null) {
                val currentPlayback = fragment.currentIndex()
                // Uses the playing index, where -1 means nothing is playing, and otherwise falls
                // back to the pager's current item.
                val targetPosition = if (currentPlayback != -1) {
                    currentPlayback
                } else {
                    fragment.binding!!.viewPager.currentItem
                }
                // On a mismatch the pager jumps without animation and onPageSelected is skipped on
                // this run.
                if (targetPosition != position) {
                    fragment.binding!!.viewPager.setCurrentItem(position, false)
                    return
                }
                // The second argument is true only while the lifecycle is at least RESUMED.
                fragment.onPageSelected(
                    position,
                    fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                    PlaybackStartReason.AUTO_PAGE_SELECTED
                )
                return
            }
        } else if (fragment.binding != null) {
            val currentPlayback = fragment.currentIndex()
            // The holder is reset only when the playing index equals position.
            if (currentPlayback == position) {
                fragment.mediaAdapter?.resetHolderState(position)
            }
        }
    }
}
