/*
 * Runs a two-step refresh finish on a refresh layout, posting itself on the layout's u0 handler
 * between the steps. Step 0 handles three cases: a refresh that already returned to None, a header
 * drag or release that is still animating, which is cut short, and an active refresh, which moves
 * to RefreshFinish and schedules step 1. Step 1 asks the header for its finish delay, sends
 * synthetic touch events when n or b0 is set, then animates the spinner back to 0 or puts it there
 * directly. The step field is the only mutable state, so one instance runs the sequence once.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.dialogs.AppContainer;
import app.refreshanim.ContentScrollListener;
import app.refreshapi.RefreshPart;
import app.refreshutil.SpinnerInterpolator;

/**
 * Finishes a refresh: the first run switches to {@code RefreshFinish} and
 * posts itself again, the second run lets the header finish and moves the
 * spinner back.
 */
public final class StepRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    /**
     * Milliseconds between the two steps.
     */
    public final int delay;
    /**
     * TRUE calls q(true) at the end of step 0 in every case, FALSE calls q(false) only when
     * leaving Refreshing, and null calls neither.
     */
    public final Boolean finishFlag;
    public int step;

    public StepRunnable(SmartRefreshLayout layout, int delay, Boolean finishFlag) {
        this.layout = layout;
        this.delay = delay;
        this.finishFlag = finishFlag;
        this.step = 0;
    }

    @Override
    public void run() {
        SmartRefreshLayout d = layout;
        final int duration = d.f;
        final SpinnerInterpolator interpolator = d.z;
        final AppContainer mPage = d.v0;
        final int currentStep = step;
        if (currentStep == 0) {
            // first phase
            RefreshState state = d.w0;
            Boolean finish = finishFlag;
            if (state == RefreshState.None && d.x0 == RefreshState.Refreshing) {
                d.x0 = RefreshState.None;
            } else {
                ValueAnimator iVal = cache.preload.I0;
                // The drag or release animation is given duration 0 before cancel, so end
                // listeners that check for zero duration skip their work. The state then becomes
                // None or PullDownCanceled, depending on animateSpinner(0).
                if (iVal != null && state.isHeader && (state.isDragging || state == RefreshState.RefreshReleased)) {
                    iVal.setDuration(0);
                    cache.preload.I0.cancel();
                    cache.preload.I0 = null;
                    if (mPage.animateSpinner(0) == null) {
                        d.n(RefreshState.None);
                    } else {
                        d.n(RefreshState.PullDownCanceled);
                    }
                } else if (state == RefreshState.Refreshing) {
                    // step is advanced before the repost, so the posted run takes the second
                    // phase.
                    step = currentStep + 1;
                    d.u0.postDelayed(this, delay);
                    d.n(RefreshState.RefreshFinish);
                    if (finish == Boolean.FALSE) {
                        d.q(false);
                    }
                }
            }
            if (finish == Boolean.TRUE) {
                d.q(true);
            }
            return;
        }

        // second phase: let the header finish, then move the spinner back
        RefreshPart component = d.q0;
        int finishDelay = component != null ? component.finish(d, true) : 0;
        // A finish delay of Integer.MAX_VALUE from the header stops the finish here.
        if (finishDelay >= Integer.MAX_VALUE) return;

        if (d.n || d.b0) {
            long now = System.currentTimeMillis();
            if (d.n) {
                d.i = d.k;
                d.d = 0;
                d.n = false;
                // A DOWN (action 0) then a MOVE (2) event are built here, and an UP (1) below when
                // b0 is set; each is passed to the layout's static a, b or c.
                SmartRefreshLayout.a(d, MotionEvent.obtain(now, now, 0, d.j, d.i + d.b - d.a * 2, 0));
                SmartRefreshLayout.b(d, MotionEvent.obtain(now, now, 2, d.j, d.k + d.b, 0));
            }
            if (d.b0) {
                d.a0 = 0;
                SmartRefreshLayout.c(d, MotionEvent.obtain(now, now, 1, d.j, d.k, 0));
                d.b0 = false;
                d.d = 0;
            }
        }

        // Positive b animates back to 0 and may add a content scroll listener, negative b animates
        // without one, and zero moves the spinner to 0 and sets None at once.
        if (d.b > 0) {
            ValueAnimator animator = d.g(0, finishDelay, interpolator, duration);
            ContentScrollListener updateListener = cache.preload.O ? d.s0.finishScrollListener(d.b) : null;
            if (animator != null && updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
        } else if (d.b < 0) {
            d.g(0, finishDelay, interpolator, duration);
        } else {
            AppContainer container = mPage;
            container.moveSpinner(0, false);
            container.setState(RefreshState.None);
        }
    }
}
