/*
 * Removes the icon view from the double-tap like overlay when its animation ends or is cancelled,
 * so a cancelled animation never leaves it attached.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.AppCompatImageView
import com.zalratec.video.playerkit.ui.effect.DoubleTapLikeOverlayView

class LikeOverlayRemover(
    val overlay: DoubleTapLikeOverlayView,
    val icon: AppCompatImageView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        overlay.removeView(icon)
    }

    override fun onAnimationCancel(animation: Animator) {
        overlay.removeView(icon)
    }
}
