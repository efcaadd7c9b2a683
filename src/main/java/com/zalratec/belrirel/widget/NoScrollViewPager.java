/*
 * Overrides both ViewPager touch entry points to return false, so swipes never move pages.
 */
package com.zalratec.belrirel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that ignores touch input, so pages change only from code. */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Declining every event, including the first down, hands the gesture back to the parent
        // view.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves touches to child views, so controls inside pages still work.
        return false;
    }
}
