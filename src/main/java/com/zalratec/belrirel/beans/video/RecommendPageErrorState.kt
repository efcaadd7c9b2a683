/*
 * Pairs each way the recommend page can fail with an icon, message, retry flag and failure label.
 */
package com.zalratec.belrirel.beans.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.listenxs.txsplayer.R

enum class RecommendPageErrorState(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
    val showRetry: Boolean,
    val failType: String
) {
    Network(R.drawable.img_network_error, R.string.networkerror, true, "no_network"),
    /**
     * Displays exactly like Network; only failType tells them apart.
     */
    ResolveFailed(R.drawable.img_network_error, R.string.networkerror, true, "api_fail"),
    Empty(R.drawable.img_maintenance, R.string.str_play_error_maintenance, false, "api_empty"),
}
