package com.zalratec.belrirel.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import scroll.ScrollingCallback;

/**
 * Vertical scroll view that reports its scroll offset to a {@link ScrollingCallback}.
 */
public class YScrollview extends NestedScrollView {
    public ScrollingCallback scrollingCallback;

    public YScrollview(Context context) {
        this(context, null);
    }

    public YScrollview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingCallback(ScrollingCallback callback) {
        scrollingCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollingCallback != null) {
            scrollingCallback.onScrollChanged(t);
        }
    }
}
