/*
 * Coroutine body that waits five seconds and then asks InterstitialAdManager to load the insert
 * interstitial for the activity.
 */
package com.zalratec.belrirel.ui.video.detail

import ads.interstitial.InterstitialAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VideoDetailActivityOnCreateClosure7(
    private val activity: VideoDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        InterstitialAdManager.getInstance().loadInsertInterstitial(activity)
    }
}
