package helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.ReadCommendActivity;

/**
 * Forwards back (0) and see-more (1) to {@link ReadCommendActivity#onClick(View)}.
 */
public final class ReadCommendClickListener extends DebouncingOnClickListener {
    public final ReadCommendActivity target;
    public final int index;

    public ReadCommendClickListener(ReadCommendActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
