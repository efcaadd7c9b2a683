package uikit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalratec.belrirel.ui.activity.SplashActivity;

/**
 * Forwards the splash clicks to {@link SplashActivity#click(View)}; index 0-5 is policy, boy,
 * girl, TW, CN, start.
 */
public final class SplashClickListener extends DebouncingOnClickListener {
    public final SplashActivity activity;
    public final int index;

    public SplashClickListener(SplashActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        activity.click(view);
    }
}
