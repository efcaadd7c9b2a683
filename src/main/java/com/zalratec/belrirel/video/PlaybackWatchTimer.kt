/*
 * Adds up playback time and stores the running total in preferences under "PLAYLET_WATCH_TOTAL". A
 * flush only counts time while tracking is true, measuring from watchStartMs. It then clears all
 * three fields. An error or stop for the item being tracked triggers the flush. Nothing here sets
 * tracking, currentItemId or watchStartMs to start a session.
 */
package com.zalratec.belrirel.video

import android.content.SharedPreferences
import android.os.SystemClock
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import player.playback.PlaybackErrorInfo

internal object PlaybackWatchTimer {
    var currentItemId: String? = null

    var watchStartMs: Long = 0L

    var tracking: Boolean = false

    @Synchronized
    fun onItemError(itemId: String, error: PlaybackErrorInfo) {
        stopTrackingItem(itemId)
    }

    fun flushWatchTime() {
        if (!tracking) return

        val now = SystemClock.elapsedRealtime()
        // watchStartMs must come from the same elapsedRealtime clock: a start of 10000 and a now
        // of 25000 add 15000 ms.
        val elapsed = now - watchStartMs
        // A non-positive span writes nothing, but the state below is still reset.
        if (elapsed > 0) {
            val currentTotal = (PrefsHelper.getInstance(TingShuApp.appContext).preferences as SharedPreferences)
                .getLong("PLAYLET_WATCH_TOTAL", 0L)
            PrefsHelper.getInstance(TingShuApp.appContext).putLong("PLAYLET_WATCH_TOTAL", currentTotal + elapsed)
        }

        currentItemId = null
        watchStartMs = 0L
        tracking = false
    }

    fun stopTrackingItem(itemId: String) {
        // A stop for any other item leaves the current session running.
        if (!tracking || currentItemId != itemId) return
        flushWatchTime()
    }
}
