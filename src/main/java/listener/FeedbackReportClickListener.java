package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.FeedbackReportActivity;

/**
 * Forwards the send (0) and back (1) buttons to {@link FeedbackReportActivity#onClick(View)}.
 */
public final class FeedbackReportClickListener extends DebouncingOnClickListener {
    public final FeedbackReportActivity target;
    public final int index;

    public FeedbackReportClickListener(FeedbackReportActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
