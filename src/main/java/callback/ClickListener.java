package callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.BookInfoActivity;

/**
 * Forwards the detail page's buttons (index 0-7) to {@link BookInfoActivity#click(View)}.
 */
public final class ClickListener extends DebouncingOnClickListener {
    public final BookInfoActivity target;
    public final int index;

    public ClickListener(BookInfoActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.click(view);
    }
}
