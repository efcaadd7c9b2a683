/*
 * Holds install-referrer state for the process: a client, a retry counter and a background
 * HandlerThread created on first access, all torn down by release(). Two parsers read values from
 * a referrer query string.
 */
package com.zalratec.belrirel.utils

import android.os.Handler
import android.os.HandlerThread
import app.belrirel.misc.ReferrerRunnable
import com.android.installreferrer.api.InstallReferrerClient

object ReferrerHelper {

    var referrerClient: InstallReferrerClient? = null
    var retryCount = 0

    var handler: Handler? = null
    var handlerThread: HandlerThread? = null
    val taskQueue = ReferrerRunnable(11)

    val stateListener = AssetUnpacker

    init {
        // Created on first access to the object. After release() the handler stays null and is not
        // recreated.
        val thread = HandlerThread("InstallReferrerReconnectThread")
        thread.start()
        handler = Handler(thread.looper)
        handlerThread = thread
    }

    /** 释放资源，防泄露 */
    fun release() {
        try {
            // Errors from endConnection are ignored so that the handler and thread are still shut
            // down.
            referrerClient?.endConnection()
        } catch (e: Exception) {
            e.message
        }
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quitSafely()
        handlerThread = null
        handler = null
        referrerClient = null
    }

    // ─── Utilities ────────────────────────────────────────────────────────────

    fun extractUtmSource(referrer: String): String? {
        // Example: "utm_source=google-play&utm_medium=organic" gives "google-play", and "(not
        // set)" becomes "not_set".
        val idx = referrer.indexOf("utm_source=")
        if (idx == -1) {
            // 无 utm_source 参数，检查是否以 gclid（Google Ads 点击标记）开头
            if (referrer.startsWith("gclid=")) return "gg-ads"
            return null
        }
        val start = idx + "utm_source=".length
        val end = referrer.indexOf('&', start).takeIf { it != -1 } ?: referrer.length
        return referrer.substring(start, end).replace("(not set)", "not_set")
    }

    fun extractCampaignId(referrer: String): String? {
        if (referrer.isEmpty()) return null
        // Example: "a=1&gad_campaignid=123" gives "123". Pairs with no key or a blank value are
        // skipped, and the first non-empty match wins.
        for (pair in referrer.split("&")) {
            val eq = pair.indexOf("=")
            if (eq <= 0) continue
            if (pair.substring(0, eq) == "gad_campaignid") {
                val value = pair.substring(eq + 1).trim()
                if (value.isNotEmpty()) return value
            }
        }
        return null
    }
}
