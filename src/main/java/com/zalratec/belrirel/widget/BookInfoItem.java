package com.zalratec.belrirel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Figure of the book detail header: a value with its unit label below, like RatingBarItem without
 * the stars.
 */
public class BookInfoItem extends LinearLayout {
    public final TextView value;
    public final TextView unit;

    public BookInfoItem(Context context) {
        this(context, null);
    }

    public BookInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        value = new TextView(context);
        value.setTextColor(Color.parseColor("#333333"));
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        value.setTypeface(Typeface.DEFAULT_BOLD);
        value.setSingleLine(true);
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        unit = new TextView(context);
        unit.setTextColor(Color.parseColor("#999999"));
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        unit.setSingleLine(true);
        addView(unit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setValue(String s) {
        value.setText(s);
    }

    public void setUnit(String s) {
        unit.setText(s);
    }
}
