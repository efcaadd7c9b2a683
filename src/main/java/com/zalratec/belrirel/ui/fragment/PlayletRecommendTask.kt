/*
 * Runnable that calls back into a PlayletRecommendFragment, with the action chosen by kind. Kind 0
 * scrolls to the pending position. Any other kind reselects the pager's current item as a
 * foreground resume.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.video.playerkit.api.model.PlaybackStartReason

class PlayletRecommendTask(
    @JvmField val owner: PlayletRecommendFragment,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Both branches do nothing while binding is null, so a run with no view leaves the
                // fragment untouched.
                if (owner.binding != null) {
                    owner.scrollToPendingPosition()
                }
            }

            else -> {
                if (owner.binding != null) {
                    owner.onPageSelected(
                        owner.binding!!.viewPager.getCurrentItem(),
                        true,
                        PlaybackStartReason.FOREGROUND_RESUME
                    )
                }
            }
        }
    }
}
