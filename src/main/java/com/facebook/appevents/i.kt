package com.facebook.appevents

import android.content.res.Configuration
import android.widget.ImageView
import androidx.media3.common.util.h_2
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.belrirel.misc.TaskRunnable

/**
 * Fits a video page to its video: a vertical video on a portrait screen fills it, anything else is
 * shown whole. The change is posted to the view and applied only if the layout pass that asked for
 * it is still the current one (isCurrent returns true).
 */
object i {

    @JvmStatic
    fun e(view: PlayerView, orientation: Int, videoWidth: Int, videoHeight: Int, isCurrent: Function0<*>) {
        val resizeMode = if (fillsScreen(orientation, videoWidth, videoHeight)) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        view.post(TaskRunnable(isCurrent, resizeMode, view, 9))
    }

    @JvmStatic
    fun d(view: ImageView, orientation: Int, videoWidth: Int, videoHeight: Int, isCurrent: Function0<*>) {
        // Until the video size is known the cover keeps filling the page, as the cover art does.
        val scaleType = if (videoWidth <= 0 || videoHeight <= 0 || fillsScreen(orientation, videoWidth, videoHeight)) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
        view.post(h_2(isCurrent, 22, view, scaleType))
    }

    @JvmStatic
    fun f(view: PlayerView, resizeMode: Int) {
        if (view.resizeMode != resizeMode) {
            view.resizeMode = resizeMode
        }
    }

    private fun fillsScreen(orientation: Int, videoWidth: Int, videoHeight: Int): Boolean =
        orientation != Configuration.ORIENTATION_LANDSCAPE && videoWidth > 0 && videoHeight > videoWidth
}
