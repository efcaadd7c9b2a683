/*
 * Serves the detail activity in two ways. When an ad closes, it clears the ad flag and resumes
 * playback, and when window insets arrive, it fits the layout to the system bars.
 */
package com.zalratec.belrirel.ui.video.detail

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zalratec.belrirel.utils.ViewMarginUtils
import ads.AdCloseListener

class VideoDetailInsetsListener(
    private val activity: VideoDetailActivity,
) : AdCloseListener, OnApplyWindowInsetsListener {
    override fun onAdClosed() {
        activity.isAdShowing = false
        activity.resumePlayback()
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val statusBars =
            windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )
        // Moves the toolbar down by the top system-bar inset.
        ViewMarginUtils.setMargins(
            activity.binding.toolbar,
            left = -1,
            top = statusBars.top,
            right = -1,
            bottom = -1,
        )
        // Pads the root by the bottom system-bar inset and keeps its other padding.
        activity.binding.root.setPadding(
            activity.binding.root.paddingLeft,
            activity.binding.root.paddingTop,
            activity.binding.root.paddingRight,
            statusBars.bottom,
        )
        // The insets are returned unconsumed, so they still pass on to child views.
        return windowInsets
    }
}
