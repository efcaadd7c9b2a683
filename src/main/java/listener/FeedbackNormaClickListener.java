package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;

/**
 * Forwards the send (0) and back (1) buttons to {@link FeedbackNormaActivity#onClick(View)}.
 */
public final class FeedbackNormaClickListener extends DebouncingOnClickListener {
    public final FeedbackNormaActivity target;
    public final int index;

    public FeedbackNormaClickListener(FeedbackNormaActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
