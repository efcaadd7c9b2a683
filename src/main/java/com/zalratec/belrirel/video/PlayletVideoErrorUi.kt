/*
 * Resource ids and the retry choice that the error view renders for one classified load error.
 */
package com.zalratec.belrirel.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PlayletVideoErrorUi(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
    val showRetry: Boolean,
    val retryMode: PlayletVideoRetryMode,
)
