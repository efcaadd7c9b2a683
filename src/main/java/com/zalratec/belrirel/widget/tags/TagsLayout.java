package com.zalratec.belrirel.widget.tags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.listenxs.txsplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.tags.TagListener;

/**
 * Flow layout of text tags that wrap onto new lines. One tag may be shown as selected; taps go to
 * the listener set with {@link #setOnTagClickListener}.
 */
public class TagsLayout extends ViewGroup {
    public final List<String> tags = new ArrayList<>();
    public TagListener listener;
    public int selectedIndex = -1;
    /**
     * 0 while no tag is being dragged; tags do not move here, so it stays 0.
     */
    public int tagViewState = 0;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int tagPaddingH;
    public final int tagPaddingV;
    public final float radius;
    public final int normalTextColor = Color.parseColor("#666666");
    public final int normalBackground = Color.parseColor("#F5F5F5");
    public final int selectedColor;

    public TagsLayout(Context context) {
        this(context, null);
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (8 * density);
        verticalSpacing = (int) (8 * density);
        tagPaddingH = (int) (10 * density);
        tagPaddingV = (int) (4 * density);
        radius = 12 * density;
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public void setTags(List<String> list) {
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        selectedIndex = -1;
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagItem item = new TagItem(getContext());
            item.setTag(i);
            item.setText(tags.get(i));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.setPadding(tagPaddingH, tagPaddingV, tagPaddingH, tagPaddingV);
            item.listener = listener;
            addView(item);
        }
        refreshSelection();
    }

    public void setOnTagClickListener(TagListener tagListener) {
        listener = tagListener;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagItem) getChildAt(i)).listener = tagListener;
        }
    }

    public void selectTag(int position) {
        selectedIndex = position;
        refreshSelection();
    }

    public int getTagViewState() {
        return tagViewState;
    }

    public final void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TagItem item = (TagItem) getChildAt(i);
            boolean selected = i == selectedIndex;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            if (selected) {
                background.setColor(Color.TRANSPARENT);
                background.setStroke(Math.max(1, (int) (getResources().getDisplayMetrics().density)), selectedColor);
            } else {
                background.setColor(normalBackground);
            }
            item.setBackground(background);
            item.setTextColor(selected ? selectedColor : normalTextColor);
            item.setSelected(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth, maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
