package com.zalratec.belrirel.ui.video.report

import com.zalratec.belrirel.beans.feedback.FeedbackReport

/**
 * Stores the tapped reason on the screen, shows it as the one selected and refreshes the submit
 * button's state.
 */
class ReportItemSelectListener(
    private val activity: ReportVideoActivity
) : (FeedbackReport) -> Unit {
    override fun invoke(item: FeedbackReport) {
        activity.selectedReport?.selected = false
        item.selected = true
        activity.selectedReport = item
        activity.feedbackAdapter.notifyDataSetChanged()
        activity.updateSubmitButton()
    }
}
