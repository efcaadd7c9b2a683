/*
 * Routes touches by kind: kind 0 turns a horizontal swipe in the episode dialog into a group
 * change, and any other kind passes the event to the holder's gesture detector.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class VideoDetailTouchListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        var handled = false
        when (kind) {
            0 -> {
                // 选集弹窗：横向滑动切换分组
                val dialog = target as EpisodeListDialog
                val actionMasked = event!!.actionMasked
                // Down records the start point and up measures the swipe; other actions are
                // ignored and return false.
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked == MotionEvent.ACTION_UP) {
                        val dx = event.x - dialog.downX
                        val dy = event.y - dialog.downY
                        // A swipe counts only when the horizontal distance reaches swipeThreshold
                        // and exceeds the vertical distance. For example, with threshold 40, dx
                        // -60 and dy 10 moves to selectedGroupIndex + 1, while dx 60 moves to
                        // selectedGroupIndex - 1.
                        if (abs(dx) >= dialog.swipeThreshold && abs(dx) > abs(dy)) {
                            handled = dialog.switchToGroup(
                                if (dx < 0f) dialog.selectedGroupIndex + 1 else dialog.selectedGroupIndex - 1,
                                true
                            )
                        }
                    }
                } else {
                    dialog.downX = event.x
                    dialog.downY = event.y
                }
            }
            else -> {
                val holder = target as VideoDetailHolder
                if (event != null) {
                    handled = holder.gestureDetector.onTouchEvent(event)
                }
            }
        }
        return handled
    }
}
