package uihelper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.SearchingActivity;

/**
 * Forwards the search page's buttons (index 0-2) to {@link SearchingActivity#click(View)}.
 */
public final class SearchClickListener extends DebouncingOnClickListener {
    public final SearchingActivity target;
    public final int index;

    public SearchClickListener(SearchingActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
