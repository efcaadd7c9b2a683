package shared

import android.app.Activity

/**
 * Told about the activity the ad is shown in.
 */
interface ActivityCallback {
    fun runOnActivity(activity: Activity?)

    fun callActivityListener(activity: Activity?)
}
