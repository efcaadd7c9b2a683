package shared

import android.app.Activity
import app.ads.AdLogger
import app.bridge.CallbackBridge

/**
 * Records the activity an ad runs on.
 */
class ActivityRunTask(private val bridge: CallbackBridge, private val activity: Activity?) : Runnable {
    override fun run() {
        val host = activity ?: return
        AdLogger.logDebug(host.javaClass.simpleName, CallbackBridge.activityInfoJson(bridge, host).toString())
    }
}
