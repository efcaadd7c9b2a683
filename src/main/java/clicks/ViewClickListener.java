package clicks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;

/**
 * Forwards topLeibie (0) to {@link LeiBieBookActivity#click(View)}; back (1) is bound to both
 * click handlers, so it goes to onButtonClick and click.
 */
public final class ViewClickListener extends DebouncingOnClickListener {
    public final LeiBieBookActivity target;
    public final int index;

    public ViewClickListener(LeiBieBookActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        if (index == 1) {
            target.onButtonClick(view);
        }
        target.click(view);
    }
}
