package helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.ManageManageActivity;

/**
 * Forwards select-all (0), delete (1), back (2) and cancel (3) to {@link ManageManageActivity#click(View)}.
 */
public final class ManageClickListener extends DebouncingOnClickListener {
    public final ManageManageActivity target;
    public final int index;

    public ManageClickListener(ManageManageActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
