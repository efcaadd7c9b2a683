package com.zalratec.belrirel.utils

import ads.interstitial.InterstitialAdManager

/**
 * Runs a second after an app activity resumed while an interstitial counted as showing. If no
 * pause came in between (the token is still current), the ad is gone without its close callback,
 * so the showing state is finished here.
 */
class DelayedActivityCheck(private val token: Long, private val kind: Int) : Runnable {
    override fun run() {
        if (token != ActivityTracker.resumeToken) return
        val manager = InterstitialAdManager.getInstance()
        if (manager.adShowing) {
            manager.finishShow(true, true)
        }
    }
}
