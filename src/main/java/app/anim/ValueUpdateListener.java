/*
 * Animator update listener with two modes. Mode 0 reads an Integer animated value and moves the
 * refresh layout's spinner to it. Any other mode reads a percentage, turns it into the count-down
 * view's sweep angle, reports the whole remaining count when it changes, and redraws.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.ui.views.CountDownAnimiView;

import app.click.AdViewCallback;
import app.click.AdViewCallbackAdapter;
import ui.handlers.ClickHandler;

public final class ValueUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;     // 0 = move the refresh spinner, other = count-down progress
    public final android.view.View target;

    public ValueUpdateListener(android.view.View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                final int v = (Integer) animation.getAnimatedValue();
                ((SmartRefreshLayout) target).v0.moveSpinner(v, false);
                break;
            }
            default: {
                final float angle = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                final CountDownAnimiView t = (CountDownAnimiView) target;
                // Percent to degrees: 25 gives 90.
                t.h = (int) (angle / 100.0f * 360);
                final AdViewCallback cb = t.i;
                if (cb != null) {
                    final int g = t.g;
                    // The remaining count scales g by the unswept fraction: g = 5 and h = 90 give
                    // 5 - (int) 1.25 = 4.
                    final int next = g - (int) ((t.h / 360.0f) * g);
                    final AdViewCallbackAdapter m = (AdViewCallbackAdapter) cb;
                    final com.tp.adx.sdk.ui.views.a_2 h = m.delegate;
                    // l keeps the last count sent, so onCountDown fires once per change rather
                    // than on every frame.
                    if (next != h.l) {
                        h.l = next;
                        final TPInnerAdListener l = h.i;
                        if (l != null) {
                            l.onCountDown(next);
                        }
                    }
                    if (h.h) {
                        h.g.setVisibility(View.VISIBLE);
                        h.b.setOnClickListener(new ClickHandler(m, 2));
                    }
                }
                t.invalidate();
                break;
            }
        }
    }
}
