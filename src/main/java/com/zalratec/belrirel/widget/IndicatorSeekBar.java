/*
 * Seek bar that draws its progress as a truncated percentage label centred over the thumb and, on
 * each draw, reports its width and progress to an optional IndicatorHandler. The constructor
 * prepares a 12 sp dark text paint, pads both sides by half the label width so the label has room
 * at either end, and attaches a HearSeekListener. The IndicatorHandler overload of
 * setOnSeekBarChangeListener only stores the handler that onDraw calls.
 */
package com.zalratec.belrirel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.dialog.HearSeekListener;

import indicator.IndicatorHandler;

public class IndicatorSeekBar extends AppCompatSeekBar {

    public final TextPaint textPaint;
    public final Rect textBounds = new Rect();
    /**
     * Label slot width of 50 dp in pixels, used for the side padding and for the label offset in
     * onDraw.
     */
    public final int tipWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
    public IndicatorHandler listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(textSize);

        setPadding((int) (tipWidth / 2), 0, (int) (tipWidth / 2), 0);

        setOnSeekBarChangeListener(new HearSeekListener(this, 2));
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Truncated, not rounded: progress 33 of max 200 gives 16.5, shown as 16%.
        String text = (int) ((float) getProgress() / (float) getMax() * 100) + "%";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Place the percentage label so that it follows the thumb position
        float progressScale = (float) getProgress() / (float) getMax();
        // Worked case: tipWidth 50 px, text width 20, view width 400, half progress: offset 15 -
        // 25 = -10, x = 190. The text spans 190 to 210 and is centred on 200, the thumb centre on
        // a track padded by 25 each side.
        float thumbScale = (tipWidth - textBounds.width()) / 2 - tipWidth * progressScale;
        float scrollX = getWidth() * progressScale + thumbScale;
        // drawText takes a baseline, so adding half the text height centres the glyphs vertically.
        float scrollY = getHeight() / 2.0F + textBounds.height() / 2.0F;

        canvas.drawText(text, scrollX, scrollY, textPaint);

        // Runs on every redraw, not only when progress changes.
        if (listener != null) {
            listener.barViewSetMid(getWidth(),getProgress());
        }

    }

    public void setOnSeekBarChangeListener(IndicatorHandler listener) {
        this.listener = listener;
    }
}
