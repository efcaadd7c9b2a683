/*
 * Lets a refresh layout's direct-loading state be applied as the last step of an animation, with
 * the boolean fixed when the listener is built.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Calls `SmartRefreshLayout.setStateDirectLoading(boolean)` when an animation ends, unless it ran with zero duration. */
public final class DirectLoadingListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout layout;
    public final boolean directLoading;
    public DirectLoadingListener(SmartRefreshLayout layout, boolean directLoading) {
        this.layout = layout;
        this.directLoading = directLoading;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Null passes this check, so the listener can also be invoked by hand.
        if (animation == null || animation.getDuration() != 0) {
            layout.setStateDirectLoading(directLoading);
        }
    }
}
