/*
 * Draws short bursts of floating like icons at a tapped point, without taking touches, focus or
 * accessibility. spawnLikeAnimations first trims the oldest children past a cap. It then creates
 * up to three icons, each with its own random start offset, sideways drift, rise, pulse scale,
 * duration and delay. Each start point is clamped inside the view, an ImageView is added, and
 * translation, scale and fade are played together. Icons come from
 * ErrorResourcesProvider.defaultConfig.likeDrawableResIds; if that list is empty, no icon is
 * added.
 */
package com.zalratec.video.playerkit.ui.effect

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import ui.animation.LikeOverlayRemover
import player.ui.config.ErrorResourcesProvider
import kotlin.random.Random
import kotlin.math.max

class DoubleTapLikeOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val random: Random.Default = Random.Default

    init {
        // Clipping keeps icons that drift or pulse past the edges from drawing outside this view.
        clipChildren = true
        clipToPadding = true

        // 不拦截任何触摸事件，事件穿透到下方
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /* =========================
     *  对外唯一入口
     * ========================= */

    private fun randomJitter(dp: Float): Float {
        // Gives a uniform offset in [-px, px). For example, 18dp at density 2 is 36px, and a
        // nextFloat of 0.25 gives (0.5 - 1) * 36 = -18px.
        val px = dp * resources.displayMetrics.density
        return (random.nextFloat() * 2f - 1f) * px
    }

    fun spawnLikeAnimations(x: Float, y: Float) {
        // The cap is checked before the new icons are added, so the child count can reach 57 + 3 =
        // 60. With 60 children, overflow is 3 and the first three children are removed; addView
        // appends, so these are the oldest.
        val overflow = childCount - MAX_CHILD_COUNT
        if (overflow > 0) {
            // The sequence is copied to a list first, so children are not removed while the live
            // sequence is being iterated.
            children.take(overflow).toList().forEach { removeView(it) }
        }

        repeat(MAX_LIKE_COUNT) {
            val size = ICON_SIZE_DP * resources.displayMetrics.density

            // Taking the larger of the view size and the icon size keeps the coerceIn range valid
            // before layout. With width 0 the range collapses to [size/2, size/2] instead of
            // throwing.
            val safeWidth = max(width.toFloat(), size)
            val safeHeight = max(height.toFloat(), size)

            val startX = x + randomJitter(START_JITTER_DP)
            val startY = y + randomJitter(START_JITTER_DP)

            // Keeps the whole icon inside the view. With width 1080 and size 216, the centre is
            // held in [108, 972].
            val clampedX = startX.coerceIn(size * 0.5f, safeWidth - size * 0.5f)
            val clampedY = startY.coerceIn(size * 0.5f, safeHeight - size * 0.5f)

            val driftX = randomJitter(DRIFT_DP)
            // Rise distance is in [140, 220) dp, converted to px.
            val moveY = (random.nextFloat() * MOVE_Y_EXTRA_DP + MOVE_Y_BASE_DP) *
                    resources.displayMetrics.density

            // Peak scale is in [0.9, about 1.1).
            val pulseUp = random.nextFloat() * PULSE_UP_EXTRA + PULSE_BASE
            // Duration is 800–1200 ms inclusive, and the delay below is 0–120 ms inclusive.
            val duration = DURATION_MIN_MS + random.nextInt(DURATION_VARIANCE_MS + 1)
            val delay = random.nextInt(DELAY_MAX_MS + 1).toLong()

            val iconRes = pickLikeIcon()
            // Skips only this icon; the remaining iterations still run.
            if (iconRes == 0) return@repeat

            val iconView = AppCompatImageView(context).apply {
                setImageResource(iconRes)
                // Anchoring at START|TOP lets the translation alone place the icon, with its
                // centre at the clamped point.
                layoutParams = FrameLayout.LayoutParams(
                    size.toInt(),
                    size.toInt(),
                    Gravity.START or Gravity.TOP
                )
                // The icon starts invisible and at half size, so it only appears through the
                // animation.
                alpha = 0f
                scaleX = 0.5f
                scaleY = 0.5f
                translationX = clampedX - size * 0.5f
                translationY = clampedY - size * 0.5f
            }

            addView(iconView)

            val moveX = ObjectAnimator.ofFloat(
                iconView,
                View.TRANSLATION_X,
                iconView.translationX,
                iconView.translationX + driftX
            )

            // A negative Y translation moves the icon upward.
            val moveVertical = ObjectAnimator.ofFloat(
                iconView,
                View.TRANSLATION_Y,
                iconView.translationY,
                iconView.translationY - moveY
            )

            val scaleSoft = 0.5f

            // Scale goes 0.5 → pulseUp → 0.3, with the keyframes spread evenly over the duration.
            val scaleUp = ObjectAnimator.ofFloat(
                iconView,
                View.SCALE_X,
                scaleSoft,
                pulseUp,
                SCALE_DOWN_END
            )

            val scaleUpY = ObjectAnimator.ofFloat(
                iconView,
                View.SCALE_Y,
                scaleSoft,
                pulseUp,
                SCALE_DOWN_END
            )

            // The icon fades in to full opacity at mid-animation and out again by the end.
            val fade = ObjectAnimator.ofFloat(
                iconView,
                View.ALPHA,
                ALPHA_START,
                ALPHA_PEAK,
                ALPHA_END
            )

            AnimatorSet().apply {
                playTogether(
                    moveX,
                    moveVertical,
                    scaleUp,
                    scaleUpY,
                    fade
                )
                // The set's duration overrides each child animator's duration, so all five
                // animations run in step.
                setDuration(duration.toLong())
                startDelay = delay
                addListener(LikeOverlayRemover(this@DoubleTapLikeOverlayView, iconView))
                start()
            }
        }
    }

    /* =========================
     *  内部资源选择策略
     * ========================= */

    // 随机选取一个点赞图标，没有可用图标时返回 0
    private fun pickLikeIcon(): Int {
        val icons = ErrorResourcesProvider.defaultConfig.likeDrawableResIds
        // Each call picks an icon uniformly at random from the configured list.
        return if (icons.isEmpty()) 0 else icons[random.nextInt(icons.size)]
    }

    private companion object {
        private const val MAX_CHILD_COUNT = 57
        private const val MAX_LIKE_COUNT = 3
        private const val ICON_SIZE_DP = 72f
        private const val START_JITTER_DP = 18f
        private const val DRIFT_DP = 80f
        private const val MOVE_Y_EXTRA_DP = 80f
        private const val MOVE_Y_BASE_DP = 140f
        private const val PULSE_BASE = 0.9f
        private const val PULSE_UP_EXTRA = 0.20000005f
        private const val DURATION_MIN_MS = 800
        private const val DURATION_VARIANCE_MS = 400
        private const val DELAY_MAX_MS = 120
        private const val SCALE_DOWN_END = 0.3f
        private const val ALPHA_START = 0f
        private const val ALPHA_PEAK = 1f
        private const val ALPHA_END = 0f
    }
}
