/*
 * Animation listener for the reading screen's menu that runs a different sequence for each of four
 * type values. Types 0 and 2 call setupBar when the animation starts and install a
 * DispatchClickListener on the background layout when it ends, with id 14 or 15. Type 1 and any
 * other value remove the background click listener at the start, then hide the attribute panel,
 * top bar and bottom setting views at the end. The nested type checks only choose among these
 * sequences; repeats are ignored.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import app.ui.listener.DispatchClickListener;

public final class AnimationStateListener implements Animation.AnimationListener {
    public final int type;
    public final TingShuActivity activity;

    public AnimationStateListener(TingShuActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // At start, types 1 and any other value drop the background click listener so taps during
        // the animation do nothing; types 0 and 2 only refresh the bar.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    TingShuActivity activity = this.activity;
                    activity.bgLayout.setOnClickListener(null);
                    activity.setupBar();
                    return;
                }
                this.activity.setupBar();
                return;
            }
            TingShuActivity activity2 = this.activity;
            activity2.bgLayout.setOnClickListener(null);
            activity2.setupBar();
            return;
        }
        this.activity.setupBar();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // At end, types 1 and any other value leave the three menu views INVISIBLE, not GONE, so
        // they keep their layout space.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    TingShuActivity activity = this.activity;
                    activity.attrsUI.setVisibility(View.INVISIBLE);
                    activity.topbar.setVisibility(View.INVISIBLE);
                    activity.bottomSetting.setVisibility(View.INVISIBLE);
                    activity.setupBar();
                    return;
                }
                TingShuActivity activity2 = this.activity;
                // Type 2 installs dispatch id 15 and refreshes the bar again.
                activity2.bgLayout.setOnClickListener(new DispatchClickListener(this, 15));
                activity2.setupBar();
                return;
            }
            TingShuActivity activity3 = this.activity;
            activity3.attrsUI.setVisibility(View.INVISIBLE);
            activity3.topbar.setVisibility(View.INVISIBLE);
            activity3.bottomSetting.setVisibility(View.INVISIBLE);
            activity3.setupBar();
            return;
        }
        // Type 0 installs dispatch id 14 and, unlike the other types, does not call setupBar when
        // the animation ends.
        this.activity.bgLayout.setOnClickListener(new DispatchClickListener(this, 14));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
