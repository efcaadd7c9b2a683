package com.zalratec.belrirel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalratec.belrirel.R;

import ui.handlers.ClickHandler;

/**
 * Row of star images showing a score out of starCount, in steps of a half star. A clickable bar
 * lets the user pick a score; each star's clicks go through ClickHandler, which reports the new
 * score to the listener.
 */
public class RatingBar extends LinearLayout {
    public boolean clickable;
    public boolean halfStar;
    public int clickCount;
    public Object listener;
    public int starCount;
    public int starSize;
    public int starPadding;
    public float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        try {
            starCount = typedArray.getInt(R.styleable.RatingBar_starCount, 5);
            starSize = typedArray.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, (int) (16 * density));
            starPadding = typedArray.getDimensionPixelSize(R.styleable.RatingBar_starPadding, (int) (2 * density));
            clickable = typedArray.getBoolean(R.styleable.RatingBar_starClickable, false);
            halfStar = typedArray.getBoolean(R.styleable.RatingBar_starHalf, false);
        } finally {
            typedArray.recycle();
        }
        for (int i = 0; i < starCount; i++) {
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(starSize, starSize);
            if (i > 0) {
                params.leftMargin = starPadding;
            }
            starView.setImageDrawable(new StarDrawable(starSize));
            starView.setOnClickListener(new ClickHandler(this, 1));
            addView(starView, params);
        }
        setStar(0f);
    }

    public void setOnRatingChangeListener(Object ratingListener) {
        listener = ratingListener;
    }

    /**
     * Fills whole stars up to the score; a fraction of one half or more shows a half star.
     */
    public void setStar(float score) {
        star = score;
        int full = (int) score;
        float fraction = score - full;
        for (int i = 0; i < getChildCount(); i++) {
            StarDrawable drawable = (StarDrawable) ((ImageView) getChildAt(i)).getDrawable();
            float fill;
            if (i < full) {
                fill = 1f;
            } else if (i == full && fraction >= 0.5f) {
                fill = 0.5f;
            } else {
                fill = 0f;
            }
            drawable.setFill(fill);
        }
    }

    /**
     * A five-pointed star filled from the left by the fill fraction.
     */
    public static final class StarDrawable extends Drawable {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path path = new Path();
        public final int size;
        public float fill;

        public StarDrawable(int size) {
            this.size = size;
        }

        public void setFill(float value) {
            fill = value;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            float outer = Math.min(w, h) / 2f;
            float inner = outer * 0.45f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            path.close();
            paint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawPath(path, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(getBounds().left, getBounds().top, getBounds().left + w * fill, getBounds().bottom);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
