/*
 * Lets one listener class serve three buttons, with the action code choosing the behaviour. Action
 * 0 opens search, action 1 dismisses the guide and plays, and any other value retries loading
 * recommendations. Every branch ends with SensorsDataAutoTrackHelper.trackViewOnClick, including
 * the early return during a load.
 */
package com.zalratec.belrirel.ui.fragment

import android.content.Intent
import android.view.View
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.ui.activity.SearchingActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PlayletRecommendClickListener(
    val fragment: PlayletRecommendFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The displayed item's progress is reported before leaving for search.
                val currentDisplayItem = fragment.currentDisplayItem
                if (currentDisplayItem != null) {
                    PlayletRecommendFragment.reportProgress(currentDisplayItem)
                }
                val currentDisplayItem2 = fragment.currentDisplayItem
                val businessCompanion = if (currentDisplayItem2 != null) currentDisplayItem2.item else null
                // With no displayed item, the click is logged with an empty video id.
                val vid = businessCompanion?.videoId ?: ""
                PlayletRecommendFragment.logVideoClick(vid, "search")
                val context = fragment.requireContext()
                if (context != null) {
                    val intent = Intent(context, SearchingActivity::class.java)
                    // Marks the search screen as opened from entry business 1.
                    intent.putExtra("extra_entry_business", 1)
                    context.startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            1 -> {
                // Persists the dismissal flag before hiding the guide, then plays the current item
                // with the USER_TAP reason.
                PrefsHelper.getInstance(TingShuApp.appContext).putBoolean("PLAYLET_VIDEO_GUIDE_DISMISSED_20260326", true)
                fragment.setGuideVisible(false)
                fragment.playCurrentItem(PlaybackStartReason.USER_TAP)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            else -> {
                // While a load is running the tap is only tracked, so no retry event is logged and
                // loadRecommend is not started a second time.
                if (fragment.viewModel.isLoading) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                AppUtils.trackEvent("home_video_fail_click", mapOf(Pair("act", "retry")))
                // The retry event is logged first, then loadRecommend runs with true.
                fragment.viewModel.loadRecommend(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
    }
}
