package uihelper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.RecentManageActivity;

/**
 * Forwards the manage buttons (index 0-3) to {@link RecentManageActivity#click(View)}.
 */
public final class RecentClickListener extends DebouncingOnClickListener {
    public final RecentManageActivity target;
    public final int index;

    public RecentClickListener(RecentManageActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
