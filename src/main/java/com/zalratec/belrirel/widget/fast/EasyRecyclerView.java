package com.zalratec.belrirel.widget.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an {@link EasyScroller} laid over its right edge. The scroller is added to the
 * parent when the list is attached; FrameLayout and RelativeLayout parents are supported.
 */
public class EasyRecyclerView extends RecyclerView {
    public final EasyScroller fastScroller;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        fastScroller = new EasyScroller(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (fastScroller.getParent() == null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (group instanceof FrameLayout) {
                group.addView(fastScroller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
            } else if (group instanceof RelativeLayout && getId() != NO_ID) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                params.addRule(RelativeLayout.ALIGN_TOP, getId());
                params.addRule(RelativeLayout.ALIGN_BOTTOM, getId());
                params.addRule(RelativeLayout.ALIGN_RIGHT, getId());
                group.addView(fastScroller, params);
            }
        }
        fastScroller.attachRecyclerView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        fastScroller.detachRecyclerView();
        super.onDetachedFromWindow();
    }
}
