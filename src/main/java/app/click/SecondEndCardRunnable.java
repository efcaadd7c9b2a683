/*
 * Updates two views belonging to an InnerSecondEndCardView when run. Mode 1 shows the primary view
 * and passes both views to the static helper b with a fixed 49. Any other mode hides the primary
 * view and passes only the secondary view, with the progress capped at 100.
 */
package app.click;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class SecondEndCardRunnable implements Runnable {
    public final InnerSecondEndCardView endCardView;
    public final int mode;
    public final View primaryView;
    public final int size;
    public final View secondaryView;
    public final int progress;

    public SecondEndCardRunnable(InnerSecondEndCardView endCardView, int mode, View primaryView, int size, View secondaryView, int progress) {
        this.endCardView = endCardView;
        this.mode = mode;
        this.primaryView = primaryView;
        this.size = size;
        this.secondaryView = secondaryView;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // static access, value unused
        int i = InnerSecondEndCardView.h;
        // getClass throws NullPointerException if endCardView is null, before any view is changed.
        endCardView.getClass();
        if (mode == 1) {
            View primary = primaryView;
            if (primary.getVisibility() == View.GONE) {
                primary.setVisibility(View.VISIBLE);
            }
            InnerSecondEndCardView.b(primary, size, 49.0f, -1, -1);
            InnerSecondEndCardView.b(secondaryView, size, 49.0f, 14, 11);
            return;
        }
        if (primaryView.getVisibility() == View.VISIBLE) {
            primaryView.setVisibility(View.GONE);
        }
        // Progress 130 becomes 100 and 60 stays 60; the last two arguments are 11, 14 here,
        // swapped relative to the secondary call in mode 1.
        InnerSecondEndCardView.b(secondaryView, size, Math.min(progress, 100), 11, 14);
    }

}
