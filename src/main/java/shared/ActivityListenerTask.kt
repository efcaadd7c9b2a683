package shared

import android.app.Activity
import app.bridge.CallbackBridge

/**
 * Passes the activity an ad runs on to the bridge's target when it listens for activities.
 */
class ActivityListenerTask(private val bridge: CallbackBridge, private val activity: Activity?) : Runnable {
    override fun run() {
        (bridge.target as? ActivityCallback)?.runOnActivity(activity)
    }
}
