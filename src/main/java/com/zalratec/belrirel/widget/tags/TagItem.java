package com.zalratec.belrirel.widget.tags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import app.anim.HideBarsTask;
import app.tags.TagListener;

/**
 * One tag of a {@link TagsLayout}. Its tag is its position; a tap that was neither cancelled nor
 * taken by the long-press check reports the position and text to the listener.
 */
public class TagItem extends AppCompatTextView {
    public TagListener listener;
    public boolean cancelled;
    public boolean finished;
    public boolean triggered;
    public final int touchSlop;
    public float downX;
    public float downY;
    public final HideBarsTask longPressTask = new HideBarsTask(this, 15);

    public TagItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelled = false;
                finished = false;
                triggered = false;
                downX = event.getX();
                downY = event.getY();
                postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    cancelled = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                finished = true;
                removeCallbacks(longPressTask);
                if (!cancelled && !triggered && listener != null) {
                    listener.onTagClick((Integer) getTag(), getText().toString());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelled = true;
                finished = true;
                removeCallbacks(longPressTask);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
