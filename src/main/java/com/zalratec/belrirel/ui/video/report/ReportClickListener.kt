/*
 * Handles taps on the report screen's buttons: action 0 validates the chosen reason and typed
 * description and sends them through VideoApiRepository in the activity's lifecycle scope, while
 * any other action finishes the activity. It reads and writes the activity's selectedReport,
 * binding, ids and submitting flag.
 */
package com.zalratec.belrirel.ui.video.report

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.video.VideoApiRepository
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class ReportClickListener(
    private val activity: ReportVideoActivity,
    private val action:Int
) : View.OnClickListener {
    // action 0 submits the report, any other value closes the screen
    override fun onClick(v: View) {
        when(action){
            0->{onSubmitClicked()}
            else->{activity.finish()}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onSubmitClicked() {
        // Blocks a second request while one is running; the flag is cleared only on failure, since
        // success finishes the screen.
        if (activity.submitting) return
        val reportType = activity.selectedReport?.id.orEmpty()
        val description = activity.binding.editFeedback.text?.toString()?.trim().orEmpty()
        // Both-missing is checked first so the toast names exactly what is absent; trim makes a
        // spaces-only description count as missing.
        if (reportType.isBlank() && description.isBlank()) {
            ToastUtils.showToastRes(R.string.playlet_feedback_missing_type_and_desc)
            return
        }
        if (reportType.isBlank()) {
            ToastUtils.showToastRes(R.string.playlet_feedback_missing_type)
            return
        }
        if (description.isBlank()) {
            ToastUtils.showToastRes(R.string.playlet_feedback_missing_desc)
            return
        }
        activity.submitting = true
        activity.lifecycleScope.launch {
            val result = VideoApiRepository.submitFeedback(activity.videoId, activity.sourceId, reportType, description)
            if (result.isSuccess) {
                ToastUtils.showToastRes(R.string.feddback_suc)
                activity.finish()
            } else {
                activity.submitting = false
                // A null or blank message falls back to the generic failure text.
                val errorMsg = result.exceptionOrNull()?.message?.takeIf { it.isNotBlank() }
                if (errorMsg != null) {
                    ToastUtils.showToast(errorMsg)
                } else {
                    ToastUtils.showToastRes(R.string.feedback_fail)
                }
            }
        }
    }
}
