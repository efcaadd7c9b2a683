package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;
import com.zalratec.belrirel.ui.video.report.ReportVideoActivity;

/**
 * Re-checks the send button as a feedback form changes. Index 0 is the feedback text and 1 the
 * email of FeedbackNormaActivity (editing the email also clears its error look); 2 is the text of
 * ReportVideoActivity.
 */
public final class FeedbackNormaTextWatcher implements TextWatcher {
    public final Object target;
    public final int index;

    public FeedbackNormaTextWatcher(Object target, int index) {
        this.target = target;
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
        if (index == 2) {
            ((ReportVideoActivity) target).updateSubmitButton();
            return;
        }
        FeedbackNormaActivity activity = (FeedbackNormaActivity) target;
        if (index == 1) {
            activity.setEmailErrorState(false);
        }
        activity.updateSubmitState();
    }
}
