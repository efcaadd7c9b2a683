/*
 * Applies one start, end or cancel command to a shared list of animators, and exposes the target
 * view through a weak reference. The view height is reported as 0 when the view is gone.
 */
package com.zalratec.belrirel.widget.musicscaleview;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * desc   : 动画控制器基类
 */
public abstract class BaseIndicatorController {
    public enum AnimStatus {START, END, CANCEL}

    /**
     * Held weakly so the controller does not keep the view alive; getView returns null once the
     * view is collected.
     */
    public WeakReference<View> viewRef;
    public ArrayList<Animator> animators;

    public final int getViewHeight() {
        return getView() != null ? getView().getHeight() : 0;
    }

    public final View getView() {
        return this.viewRef != null ? this.viewRef.get() : null;
    }

    public final void applyAnimStatus(AnimStatus status) {
        if (this.animators == null) {
            return;
        }

        for (int i = 0, size = this.animators.size(); i < size; i++) {
            final Animator animator = this.animators.get(i);
            final boolean isRunning = animator.isRunning();
            switch (status) {
                case START: {
                    // Only animators that are not running are started, so ones already playing are
                    // not restarted.
                    if (!isRunning) {
                        animator.start();
                    }

                    break;
                }
                case END:
                // END and any other status end running animators; idle ones are left alone.
                default: {
                    if (isRunning) {
                        animator.end();
                    }

                    break;
                }
                case CANCEL: {
                    if (isRunning) {
                        animator.cancel();
                    }

                    break;
                }
            }
        }
    }
}
