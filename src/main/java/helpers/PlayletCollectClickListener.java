package helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity;

/**
 * Forwards select-all (0), delete (1), back (2) and cancel (3) to {@link PlayletCollectManageActivity#click(View)}.
 */
public final class PlayletCollectClickListener extends DebouncingOnClickListener {
    public final PlayletCollectManageActivity target;
    public final int index;

    public PlayletCollectClickListener(PlayletCollectManageActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
