package com.zalratec.belrirel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.anim.HideBarsTask;
import app.frequency.FrequencyBar;

/**
 * Four bouncing bars showing that audio is playing. While attached, the ticker moves the phase
 * every 120 ms; each bar is drawn at its height for the current phase.
 */
public class FrequencyView extends View {
    public final List<FrequencyBar> bars = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HideBarsTask ticker = new HideBarsTask(this, 5);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int phase;

    public FrequencyView(Context context) {
        this(context, null);
    }

    public FrequencyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrequencyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        bars.add(new FrequencyBar(new float[]{0.3f, 0.7f, 1f}));
        bars.add(new FrequencyBar(new float[]{0.8f, 0.4f, 0.6f}));
        bars.add(new FrequencyBar(new float[]{0.5f, 1f, 0.3f}));
        bars.add(new FrequencyBar(new float[]{1f, 0.6f, 0.8f}));
    }

    public void setBarColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 120L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bars.size();
        if (count == 0) {
            return;
        }
        float slot = getWidth() / (float) count;
        float barWidth = slot * 0.6f;
        float height = getHeight();
        for (int i = 0; i < count; i++) {
            float[] values = bars.get(i).values;
            float value = values[phase % values.length];
            float left = i * slot + (slot - barWidth) / 2f;
            canvas.drawRect(left, height * (1f - value), left + barWidth, height, paint);
        }
    }
}
