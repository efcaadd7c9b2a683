package com.zalratec.belrirel.beans.video

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.listenxs.txsplayer.R

/**
 * Why a recommend card failed. Detail and batch failures refetch the card, playback failures
 * replay it; BatchEmpty and generic Playback offer no retry.
 */
enum class RecommendCardErrorType(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
    val showRetry: Boolean,
    val retryMode: RecommendCardRetryMode
) {
    DetailFailed(R.drawable.img_network_error, R.string.networkerror, true, RecommendCardRetryMode.Refetch),
    BatchFailed(R.drawable.img_network_error, R.string.str_unstable_network, true, RecommendCardRetryMode.Refetch),
    BatchEmpty(R.drawable.img_maintenance, R.string.str_play_error_maintenance, false, RecommendCardRetryMode.None),
    NetworkPlayback(R.drawable.img_network_error, R.string.networkerror, true, RecommendCardRetryMode.RetryPlay),
    DecodePlayback(R.drawable.img_play_error, R.string.str_error_play_abnormal, true, RecommendCardRetryMode.RetryPlay),
    Playback(R.drawable.img_play_error, R.string.str_error_play_abnormal, false, RecommendCardRetryMode.None),
}
