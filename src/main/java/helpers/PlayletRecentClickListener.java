package helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity;

/**
 * Forwards select-all (0), delete (1), back (2) and cancel (3) to {@link PlayletRecentManageActivity#click(View)}.
 */
public final class PlayletRecentClickListener extends DebouncingOnClickListener {
    public final PlayletRecentManageActivity target;
    public final int index;

    public PlayletRecentClickListener(PlayletRecentManageActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
