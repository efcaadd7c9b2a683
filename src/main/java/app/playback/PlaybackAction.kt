/*
 * Defers one controller action for a single item, picked by the stuff code when the function is
 * invoked. Codes 0 and 6 to 9 deactivate the item. Code 1 marks its attach record as playing, and
 * code 2 resets its retry count and may grow the decoder budget. Codes 3 and 5 start and stop
 * watch-time tracking, and code 4 forwards a pause. Any other code returns the record's playing
 * flag as a Boolean instead of Unit.
 */
package app.playback

import android.os.SystemClock
import androidx.lifecycle.m_2
import androidx.media3.common.util.Log
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import com.zalratec.belrirel.video.PlaybackWatchTimer
import codec.budget.DecoderBudgetCoordinator
import tracking.AttachRecord

class PlaybackAction(
    val controller: PlaybackController,
    val itemId: String,
    val stuff: Int,
    ) : () -> Any {

    override fun invoke(): Any {
        when (stuff) {
            0 -> controller.deactivate(itemId)
            1 -> {
                val entry = (controller.stateStore.c as LinkedHashMap<*, *>)[itemId] as AttachRecord?
                if (entry != null) {
                    entry.playing = true
                }
                return Unit
            }
            2 -> {
                // Clearing the retry count here lets the bad-cache recovery in
                // PlaybackErrorHandler retry again after this healthy report.
                controller.retryCounts.remove(itemId)
                val slotManager = controller.slotManager
                val slotId = controller.slotId(itemId)
                // After three healthy slots the active decoder budget grows by one, up to its maximum
                val recovered = synchronized(slotManager) {
                    // The returns inside synchronized leave invoke itself, so the log below only
                    // runs when maxSlots actually grows. Example: with maxSlots 2 and
                    // currentBudget 4, the third report sets maxSlots to 3. Once maxSlots reaches
                    // currentBudget, pendingReleases is just cleared.
                    if (DecoderBudgetCoordinator.maxSlots >= DecoderBudgetCoordinator.currentBudget) {
                        DecoderBudgetCoordinator.pendingReleases.clear()
                        return Unit
                    }
                    val healthySlots = DecoderBudgetCoordinator.pendingReleases
                    healthySlots.add(slotId)
                    if (healthySlots.size < 3) {
                        return Unit
                    }
                    val next = DecoderBudgetCoordinator.maxSlots + 1
                    val max = DecoderBudgetCoordinator.currentBudget
                    DecoderBudgetCoordinator.maxSlots = if (next > max) max else next
                    val current = DecoderBudgetCoordinator.maxSlots
                    healthySlots.clear()
                    current
                }
                Log.i(
                    "DecoderBudgetCoordinator",
                    "Playback stayed healthy, recover active decoder budget to $recovered (detected=${DecoderBudgetCoordinator.currentBudget})"
                )
                return Unit
            }

            3 -> return onPlayStart()

            4 -> {
                controller.sessionListener?.onDramaPause(itemId)
                return Unit
            }

            5 -> return onPlayStop()

            6 -> controller.deactivate(itemId)

            7 -> controller.deactivate(itemId)

            8 -> controller.deactivate(itemId)

            9 -> controller.deactivate(itemId)

            else -> {
                val entry = (controller.stateStore.c as LinkedHashMap<*, *>)[itemId] as AttachRecord?
                return entry?.playing ?: false
            }
        }
        return Unit
    }

    private fun onPlayStart(): Any {
        val itemId = itemId
        if (controller.sessionListener != null) {
            val s1 = "itemId=$itemId mode=${AudioModeManager.mode}"
            if (!TraceIds.currentTraceId.isBlank()) {
                TraceIds.logTrace(TraceIds.currentTraceId, "drama_bridge_on_play", s1)
            }

            (AudioModeManager.mode.toString())

            synchronized(PlaybackWatchTimer) {
                // Tracking restarts only for a non-blank item that is not already being timed. A
                // different item's time is flushed first, and a repeat start for the same item
                // keeps its original start time.
                if (!itemId.isBlank() && (!PlaybackWatchTimer.tracking || PlaybackWatchTimer.currentItemId != itemId)) {
                    if (PlaybackWatchTimer.tracking && PlaybackWatchTimer.currentItemId != itemId) {
                        PlaybackWatchTimer.flushWatchTime()
                    }
                    PlaybackWatchTimer.currentItemId = itemId
                    // elapsedRealtime is monotonic, so wall-clock changes do not distort the
                    // measured watch time.
                    PlaybackWatchTimer.watchStartMs = SystemClock.elapsedRealtime()
                    PlaybackWatchTimer.tracking = true
                }
            }
            AudioModeManager.runOnMainThread(m_2(15))
        }
        return Unit
    }

    private fun onPlayStop(): Any {
        val itemId = itemId
        if (controller.sessionListener != null) {
            (AudioModeManager.mode.toString())

            synchronized(PlaybackWatchTimer) {
                // Stopping takes the same lock as onPlayStart, so a start and a stop cannot
                // interleave their updates to the timer.
                PlaybackWatchTimer.stopTrackingItem(itemId)
            }
            AudioModeManager.runOnMainThread(m_2(13))
        }
        return Unit
    }
}
