package com.zalratec.belrirel.ui.video.report

import com.zalratec.belrirel.beans.feedback.FeedbackReport

/**
 * Stores the tapped reason on the screen and refreshes the submit button's state.
 */
class ReportItemSelectListener(
    private val activity: ReportVideoActivity
) : (FeedbackReport) -> Unit {
    override fun invoke(item: FeedbackReport) {
        activity.selectedReport = item
        activity.updateSubmitButton()
    }
}
