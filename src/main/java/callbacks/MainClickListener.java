package callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.MainActivity;

/**
 * Forwards the play button (0) and the day/night switch (1) to {@link MainActivity#click(View)}.
 */
public final class MainClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        activity.click(view);
    }
}
