package com.zalratec.belrirel.widget.musicscaleview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.listenxs.txsplayer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Music scale indicator: four vertical lines that grow and shrink out of step while the controller
 * is started, marking the chapter that is playing.
 */
public class SLoadingIndicatorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LineScaleController indicatorController;
    public final RectF lineRect = new RectF();

    public SLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public SLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        indicatorController = new LineScaleController(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        indicatorController.applyAnimStatus(BaseIndicatorController.AnimStatus.CANCEL);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] scales = indicatorController.scales;
        float slot = getWidth() / (float) scales.length;
        float lineWidth = slot * 0.5f;
        float height = getHeight();
        for (int i = 0; i < scales.length; i++) {
            float lineHeight = height * scales[i];
            float left = i * slot + (slot - lineWidth) / 2f;
            lineRect.set(left, height - lineHeight, left + lineWidth, height);
            canvas.drawRoundRect(lineRect, lineWidth / 2f, lineWidth / 2f, paint);
        }
    }

    /**
     * One repeating animator per line, each with its own delay, writing the line's height fraction.
     */
    public static final class LineScaleController extends BaseIndicatorController {
        public final float[] scales = {1f, 1f, 1f, 1f};

        public LineScaleController(View view) {
            viewRef = new WeakReference<>(view);
            animators = new ArrayList<Animator>();
            long[] delays = {0L, 200L, 400L, 100L};
            for (int i = 0; i < scales.length; i++) {
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
                animator.setDuration(800L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delays[i]);
                animator.addUpdateListener(new LineUpdateListener(this, i));
                animators.add(animator);
            }
        }
    }

    public static final class LineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final LineScaleController controller;
        public final int index;

        public LineUpdateListener(LineScaleController controller, int index) {
            this.controller = controller;
            this.index = index;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            controller.scales[index] = (Float) animation.getAnimatedValue();
            View view = controller.getView();
            if (view != null) {
                view.postInvalidate();
            }
        }
    }
}
