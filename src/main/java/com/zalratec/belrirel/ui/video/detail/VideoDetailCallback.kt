/*
 * Runs one of two actions chosen by kind: kind 0 copies the dialog's episodes into a new list, and
 * any other kind hides the holder's play icon and returns Unit. Target is cast without a check, so
 * a mismatched pair throws.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.View

class VideoDetailCallback(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((target as EpisodeListDialog).episodes as Iterable<*>).toList()
            else -> {
                val playLayout = (target as VideoDetailHolder).binding3.playIcon
                playLayout.visibility = View.GONE
                Unit
            }
        }
    }
}
