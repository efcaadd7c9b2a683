/*
 * Applies each animated value from a ValueAnimator as a TextView's text size in pixels, and
 * detaches itself once the value reaches the target size.
 */
package widget.tabs;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final TextView textView;
	public final float targetSize;
	public final ValueAnimator animator;

	public TextSizeAnimatorListener(TextView textView, float targetSize, ValueAnimator animator) {
		this.textView = textView;
		this.targetSize = targetSize;
		this.animator = animator;
	}

	public final void onAnimationUpdate(ValueAnimator animation) {
		float textSize = (Float)animation.getAnimatedValue();
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the animated value is taken as raw pixels.
		this.textView.setTextSize(0, textSize);
		// The listener is removed only on an exact float match; a value that never equals
		// targetSize leaves it attached.
		if (textSize == this.targetSize) {
			this.animator.removeUpdateListener(this);
		}
	}
}
