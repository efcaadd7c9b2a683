package layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear list for short lists laid inside a page that scrolls as a whole (feedback reasons, the
 * home page's horizontal row): it never scrolls vertically itself.
 */
public class FeedbackReportLayoutManager extends LinearLayoutManager {

    public FeedbackReportLayoutManager(Context context) {
        super(context);
    }

    public FeedbackReportLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
