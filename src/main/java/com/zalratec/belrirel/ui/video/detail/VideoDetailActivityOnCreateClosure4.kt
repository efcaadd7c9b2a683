/*
 * Back-press callback, enabled on creation, that passes every back press to the activity's
 * handleBack.
 */
package com.zalratec.belrirel.ui.video.detail

import androidx.activity.OnBackPressedCallback

class VideoDetailActivityOnCreateClosure4(val activity: VideoDetailActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.handleBack()
    }
}
