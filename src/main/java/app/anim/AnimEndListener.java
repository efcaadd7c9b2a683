/*
 * Animation-end listener whose mode picks one of two jobs. Mode 0 treats target as a
 * LoadFinishHolder and, unless the animation had zero duration, clears cache.preload.B0, calls
 * q(true) when the task's finishFlag is set, and moves the layout from LoadFinish to None. Any
 * other mode treats target as a count-down view, calls its callback delegate's a() and makes the
 * view clickable again.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tp.adx.sdk.ui.views.CountDownAnimiView;

import app.click.AdViewCallback;
import app.click.AdViewCallbackAdapter;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final int   mode;   // 0 = load finish, other = count-down view
    public final Object target;

    public AnimEndListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                LoadFinishTask m = (LoadFinishTask) ((LoadFinishHolder) target).task;
                // A zero-duration animation is skipped, but a null animation passes, so the
                // listener can also be called directly with null.
                if (animation == null || animation.getDuration() != 0) {
                    SmartRefreshLayout d = m.layout;
                    cache.preload.B0 = false;
                    if (m.finishFlag) d.q(true);
                    if (d.w0 == RefreshState.LoadFinish) {
                        d.n(RefreshState.None);
                    }
                }
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                CountDownAnimiView cb = (CountDownAnimiView) target;
                AdViewCallback host = cb.i;
                if (host != null) {
                    ((AdViewCallbackAdapter) host).delegate.a();
                }
                cb.setClickable(true);
                break;
            }
        }
    }
}
