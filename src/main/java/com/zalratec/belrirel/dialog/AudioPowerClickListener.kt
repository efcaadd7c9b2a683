/*
 * Handles the two buttons of the power-saving dialog, chosen by mode. Mode 0 logs a fix click,
 * marks the dialog active, attaches an ActivityLifecycleWatcher for the dialog to the host
 * application, then opens the power settings. Any other mode logs a cancel and dismisses the
 * dialog.
 */
package com.zalratec.belrirel.dialog

import android.view.View
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DeviceUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AudioPowerClickListener(val dialog: PowerSavingDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                dialog.context
                AppUtils.trackEvent(
                    "audio_play_power_click", mapOf(
                        "act" to "fix"
                    )
                )
                // active is set before the settings screen opens so the callbacks can tell
                // that the user came back from fixing.
                dialog.active = true
                // If the host activity or its application is null, no watcher is attached, but the
                // settings screen still opens.
                dialog.hostActivity?.let { activity ->
                    activity.application?.let { app ->
                        // The lifecycle callbacks are registered only once
                        if (dialog.lifecycleCallback == null) {
                            dialog.lifecycleCallback = ActivityLifecycleWatcher(dialog).apply {
                                app.registerActivityLifecycleCallbacks(this)
                            }
                        }
                    }
                }
                DeviceUtil.prepare()
                DeviceUtil.openPowerSettings(dialog.context)
            }
            else -> {
                dialog.context
                AppUtils.trackEvent(
                    "audio_play_power_click", mapOf(
                        "act" to "cancel"
                    )
                )
                // Only the cancel path dismisses; the fix path leaves the dialog showing while the
                // user is in settings.
                dialog.dismiss()
            }
        }
        // Runs after either branch, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
