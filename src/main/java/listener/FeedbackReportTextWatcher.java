package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalratec.belrirel.ui.activity.FeedbackReportActivity;

/**
 * Re-checks the send button as the feedback text (0) or the email (1) changes; editing the email
 * also clears its error look.
 */
public final class FeedbackReportTextWatcher implements TextWatcher {
    public final FeedbackReportActivity activity;
    public final int index;

    public FeedbackReportTextWatcher(FeedbackReportActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (index == 1) {
            activity.setEmailErrorState(false);
        }
        activity.updateSubmitState();
    }
}
