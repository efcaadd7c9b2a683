/*
 * Watches activity lifecycle events for a PowerSavingDialog and reacts only when an activity
 * resumes. When the dialog's host activity comes back while the dialog is active, it schedules a
 * DispatchRunnable on the dialog's main-thread handler. It stores that task in the dialog's
 * delayedTask, so the dialog's dismiss can cancel it.
 */
package com.zalratec.belrirel.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable

class ActivityLifecycleWatcher(private val container: PowerSavingDialog) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        val handler = container.handler
        val owner = container.hostActivity
        // This is an identity check, so only the exact host instance counts and resumes of other
        // activities do nothing.
        if (owner != null && container.active && activity === owner) {
            // replace any pending task with a new one, run one second later
            if (container.delayedTask != null) {
                handler.removeCallbacks(container.delayedTask!!)
            }
            val dispatchRunnable = DispatchRunnable(7, container, activity)
            container.delayedTask = dispatchRunnable
            handler.postDelayed(dispatchRunnable, 1000L)
        }
    }
}
