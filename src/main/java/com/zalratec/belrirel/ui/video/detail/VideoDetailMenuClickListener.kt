/*
 * Handles three detail-screen clicks by kind. Kind 0 closes overlays and opens the menu, kind 1
 * retries a failed load, and any other kind opens the report screen for the current playlet. Every
 * click is then reported to the analytics helper.
 */
package com.zalratec.belrirel.ui.video.detail

import android.content.Intent
import android.view.View
import com.zalratec.belrirel.ui.video.report.ReportVideoActivity
import com.zalratec.belrirel.utils.AppUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VideoDetailMenuClickListener(
    private val activity: VideoDetailActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.hideOverlays()
                activity.handleMenuClick()
            }
            1 -> {
                // Clears the failed item id and logs the retry tap before any reload starts.
                activity.failedItemId = ""
                AppUtils.trackEvent("video_play_fail_click", mapOf("act" to "retry"))
                val viewModel = activity.viewModel
                // Repeat the last detail request, if there was one
                if (!viewModel.lastVideoId.isBlank()) {
                    viewModel.loadDetail(
                        viewModel.lastSource,
                        viewModel.lastVideoId,
                        viewModel.lastEpisodeId,
                        viewModel.lastEpisodeNumber,
                    )
                }
            }
            else -> {
                activity.hideOverlays()
                activity.trackClick("complain")
                val state = activity.detailStateAt(activity.currentIndex)
                // Without a detail state at the current index, nothing opens.
                if (state != null) {
                    // The episode id is null when no episode exists at the current index, and it
                    // is then put as a null extra_video_id.
                    val episodeId = activity.episodeAt(activity.currentIndex)?.episodeId
                    val intent = Intent(activity, ReportVideoActivity::class.java)
                    intent.putExtra("extra_id", state.videoId)
                    intent.putExtra("extra_title", state.title)
                    intent.putExtra("extra_video_id", episodeId)
                    activity.startActivity(intent)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
