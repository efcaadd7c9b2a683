/*
 * Pairs each page-level error kind with the icon and message resources shown for it.
 */
package com.zalratec.belrirel.beans.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.listenxs.txsplayer.R

/**
 * Each constant carries its own resource IDs, so callers can show icon and text without branching
 * on the case.
 */
enum class PlayletDetailPageErrorState(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int
) {
    Network(
        iconRes = R.drawable.img_network_error,
        messageRes = R.string.networkerror
    ),
    Maintenance(
        iconRes = R.drawable.img_maintenance,
        messageRes = R.string.str_play_error_maintenance
    )
}
