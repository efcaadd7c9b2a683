package com.zalratec.belrirel.widget.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import widget.tabs.TextSizeAnimatorListener;

/**
 * Row of tab views inside {@link CustomTabLayout}. It draws the indicator under the tab at
 * scrollPosition, moved towards the next tab by scrollOffset, and enlarges the selected title.
 */
public class TabStrip extends LinearLayout {
    public int scrollPosition;
    public float scrollOffset;
    public int selectedPosition;
    public boolean tabSelected;
    public int selectedColor;
    public int normalColor;
    public float selectedTextSize;
    public float normalTextSize;
    public final int indicatorWidth;
    public final int indicatorHeight;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF indicatorRect = new RectF();

    public TabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        indicatorWidth = (int) (16 * density);
        indicatorHeight = (int) (3 * density);
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
    }

    public void setTabSelected(boolean selected) {
        tabSelected = selected;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        scrollPosition = position;
        scrollOffset = 0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == position;
            child.setSelected(selected);
            if (child instanceof TextView) {
                TextView title = (TextView) child;
                title.setTextColor(selected ? selectedColor : normalColor);
                title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                float target = selected ? selectedTextSize : normalTextSize;
                if (title.getTextSize() != target) {
                    ValueAnimator animator = ValueAnimator.ofFloat(title.getTextSize(), target);
                    animator.setDuration(150);
                    animator.addUpdateListener(new TextSizeAnimatorListener(title, target, animator));
                    animator.start();
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0 || scrollPosition >= getChildCount()) {
            return;
        }
        View current = getChildAt(scrollPosition);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (scrollOffset > 0f && scrollPosition < getChildCount() - 1) {
            View next = getChildAt(scrollPosition + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * scrollOffset;
        }
        float bottom = getHeight() - indicatorHeight;
        indicatorRect.set(center - indicatorWidth / 2f, bottom, center + indicatorWidth / 2f, getHeight());
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }
}
