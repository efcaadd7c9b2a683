package ads

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import player2.MusicPlayer

/**
 * Watches the load tasks held by registry and finishes once all are done or the timeout passes.
 * environment holds the context in primary.
 */
class LoadTracker(
    @JvmField val environment: MusicPlayer,
    @JvmField val registry: MusicPlayer,
    @JvmField val timeoutMs: Long,
    @JvmField var waitForAll: Boolean
) {
    @JvmField
    var handler: Handler? = Handler(Looper.getMainLooper())
    @JvmField
    var timeoutEnabled = timeoutMs > 0
    @JvmField
    var timedOut = false
    @JvmField
    var finished = false
    @JvmField
    var lastUpdateTime = 0L
    @JvmField
    var networkState: JSONObject? = null

    @Synchronized
    fun finish(timeout: Boolean) {
        if (finished) return
        finished = true
        timedOut = timeout
        handler?.removeCallbacksAndMessages(null)
    }
}
