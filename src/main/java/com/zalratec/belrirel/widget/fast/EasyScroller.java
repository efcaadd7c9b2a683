package com.zalratec.belrirel.widget.fast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

import scroll.AnimatorEndListener;
import scroll.NoopAnimatorListener;
import scroll.ScrollStateListener;
import scroll.ScrollTask;

/**
 * Fast scroller beside a RecyclerView: a handle on a track that follows the list and can be dragged
 * to jump through it. The track hides itself a second after scrolling stops.
 */
public class EasyScroller extends LinearLayout {
    public RecyclerView recyclerView;
    public final TextView bubble;
    public final View handle;
    public final FrameLayout scrollbar;
    public ViewPropertyAnimator bubbleAnimator;
    public ViewPropertyAnimator scrollbarAnimator;
    public final Runnable scrollbarHider = new ScrollTask(this, 0);
    public final ScrollStateListener scrollListener = new ScrollStateListener(this);
    public boolean autoHide = true;
    public int viewHeight;

    public EasyScroller(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        float density = getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);

        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setGravity(Gravity.CENTER);
        GradientDrawable bubbleBackground = new GradientDrawable();
        bubbleBackground.setColor(color);
        bubbleBackground.setCornerRadius(8 * density);
        bubble.setBackground(bubbleBackground);
        bubble.setVisibility(GONE);
        addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollbar = new FrameLayout(context);
        handle = new View(context);
        GradientDrawable handleBackground = new GradientDrawable();
        handleBackground.setColor(color);
        handleBackground.setCornerRadius(3 * density);
        handle.setBackground(handleBackground);
        scrollbar.addView(handle, new FrameLayout.LayoutParams((int) (6 * density), (int) (48 * density), Gravity.CENTER_HORIZONTAL));
        scrollbar.setVisibility(GONE);
        addView(scrollbar, new LayoutParams((int) (16 * density), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void attachRecyclerView(RecyclerView view) {
        recyclerView = view;
        view.addOnScrollListener(scrollListener);
    }

    public void detachRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
    }

    /**
     * How far the list is scrolled, from 0 at the top to 1 at the bottom.
     */
    public float getScrollProportion(RecyclerView view) {
        if (view == null) {
            return 0f;
        }
        int offset = view.computeVerticalScrollOffset();
        int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.max(0f, Math.min(1f, offset / (float) range));
    }

    public static void updatePositions(EasyScroller scroller, float proportion) {
        int handleHeight = scroller.handle.getHeight();
        scroller.handle.setY(proportion * Math.max(0, scroller.viewHeight - handleHeight));
        scroller.bubble.setY(Math.max(0f, scroller.handle.getY() - scroller.bubble.getHeight() / 2f));
    }

    public void showScrollbar() {
        if (recyclerView == null || recyclerView.computeVerticalScrollRange() <= recyclerView.computeVerticalScrollExtent()) {
            return;
        }
        scrollbar.setVisibility(VISIBLE);
        scrollbar.setTranslationX(scrollbar.getWidth());
        scrollbarAnimator = scrollbar.animate().translationX(0f).alpha(1f).setDuration(300L).setListener(new NoopAnimatorListener());
    }

    public static void hideScrollbar(EasyScroller scroller) {
        scroller.scrollbarAnimator = scroller.scrollbar.animate().translationX(scroller.scrollbar.getWidth()).alpha(0f)
                .setDuration(300L).setListener(new AnimatorEndListener(scroller, 1));
    }

    public static void hideBubble(EasyScroller scroller) {
        scroller.bubbleAnimator = scroller.bubble.animate().alpha(0f).setDuration(100L)
                .setListener(new AnimatorEndListener(scroller, 0));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || scrollbar.getVisibility() != VISIBLE) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < scrollbar.getLeft()) {
                    return false;
                }
                getHandler().removeCallbacks(scrollbarHider);
                if (scrollbarAnimator != null) scrollbarAnimator.cancel();
                handle.setSelected(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float proportion = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, viewHeight)));
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int count = adapter == null ? 0 : adapter.getItemCount();
                if (count > 0) {
                    recyclerView.scrollToPosition(Math.min(count - 1, (int) (proportion * count)));
                }
                updatePositions(this, proportion);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                if (autoHide) {
                    getHandler().postDelayed(scrollbarHider, 1000L);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
