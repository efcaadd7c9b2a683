/*
 * Defers the start of playback for one pager position and checks at run time that the request is
 * still current. It compares the binding, the playing index and the fragment's lastPlaybackKey
 * with the position and requestKey captured at construction. Any mismatch only logs a drop trace.
 * A match logs a run trace, starts playback through the adapter and then seeks.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import java.util.Locale

class PlaybackRequestRunnable(
    val fragment: PlayletRecommendFragment,
    val position: Int,
    val requestKey: PlaybackRequestKey,
    val reason: PlaybackStartReason,
    val adapter: ViewPagerMediaAdapter,
    val positionMs: Long
) : Runnable {
    override fun run() {
        val currentPlayback = fragment.currentIndex()
        // For example, a newer request that has replaced lastPlaybackKey turns this one into a
        // drop, even at the same position.
        if (fragment.binding == null ||
            currentPlayback != position ||
            fragment.lastPlaybackKey != requestKey
        ) {
            // Falls back to -1 when the binding is gone, so the trace message can still be
            // formatted.
            val pagerCurrent = fragment.binding?.viewPager?.currentItem ?: -1
            val lastRequest = fragment.lastPlaybackKey
            val format = String.format(
                Locale.US,
                "position=%d reason=%s requestKey=%s pagerCurrent=%d currentPlayback=%d lastRequest=%s",
                position,
                reason,
                requestKey,
                pagerCurrent,
                currentPlayback,
                lastRequest
            )
            TraceIds.logTrace(TraceIds.obtainTraceId("recommend_playback"), "recommend_request_playback_drop", format)
        } else {
            fragment.describeItem(position)
            val playerKitState = AudioModeManager.mode
            java.lang.String.valueOf(reason)
            java.lang.String.valueOf(playerKitState)
            val format = String.format(
                Locale.US,
                "position=%d reason=%s requestKey=%s pagerCurrent=%d currentPlayback=%d item=%s",
                position,
                reason,
                requestKey,
                fragment.binding!!.viewPager.currentItem,
                currentPlayback,
                fragment.describeItem(position)
            )
            TraceIds.logTrace(TraceIds.obtainTraceId("recommend_playback"), "recommend_request_playback_run", format)
            // The seek follows startPlayback. A positionMs of 0 or below leaves playback at the
            // adapter's own start point.
            adapter.startPlayback(position, true, reason)
            if (positionMs > 0L) {
                adapter.seekTo(position, positionMs)
            }
        }
    }
}
