/*
 * On a drama pause it logs the pause under any current trace id and stops watch-time tracking for
 * the item. It holds the timer's lock while doing so, then on the main thread resets a stable
 * DRAMA mode to NONE. A mode that is still switching is left unchanged.
 */
package app.playback2

import com.zalratec.belrirel.audio.AudioMode
import com.zalratec.belrirel.video.PlaybackWatchTimer

import java.util.Objects

class DramaBridge {

    fun onDramaPause(itemId: String) {
        val detail = "itemId=$itemId mode=${AudioModeManager.mode}"
        val traceId = TraceIds.currentTraceId
        if (traceId.isNotBlank()) {
            TraceIds.logTrace(traceId, "drama_bridge_on_pause", detail)
        }
        Objects.toString(AudioModeManager.mode)

        synchronized(PlaybackWatchTimer) {
            PlaybackWatchTimer.stopTrackingItem(itemId)
        }
        AudioModeManager.runOnMainThread {
            if (AudioModeManager.mode == AudioMode.DRAMA) {
                AudioModeManager.setStableMode(AudioMode.NONE)
            }
        }
    }

    companion object {
        /**
         * Two shared instances; both use the same process-wide mode.
         */
        val primary: DramaBridge = DramaBridge()
        val secondary: DramaBridge = DramaBridge()
    }
}
