package control

import android.os.Handler
import android.os.Looper

/**
 * Switches the detail player into its clean view (chrome hidden) after a few seconds without
 * interaction. visible is true while the clean view is on; every change is reported to
 * onVisibilityChanged.
 */
class AutoHideController(val onVisibilityChanged: (Any?) -> Unit) {
    var visible = false
    val handler = Handler(Looper.getMainLooper())
    val hideRunnable = Runnable { updateVisibility(true) }

    /** Starts the countdown again from now. */
    fun restart() {
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, AUTO_HIDE_DELAY_MS)
    }

    /** An interaction ended; the countdown starts over. */
    fun finishInteraction() {
        restart()
    }

    fun forceShow() {
        handler.removeCallbacks(hideRunnable)
        updateVisibility(true)
    }

    fun forceHide() {
        handler.removeCallbacks(hideRunnable)
        updateVisibility(false)
    }

    fun updateVisibility(show: Boolean) {
        if (visible == show) return
        visible = show
        onVisibilityChanged(show)
    }

    fun release() {
        handler.removeCallbacks(hideRunnable)
    }

    companion object {
        const val AUTO_HIDE_DELAY_MS = 5000L
    }
}
