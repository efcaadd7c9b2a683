package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The player's chapter text follows the voice, so touches on it are taken and do not scroll it.
 */
class ScrollTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
