package com.zalratec.belrirel.utils

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object LifecycleUtils {

    /** 页面仍处于前台（已 resume 且未结束） */
    @JvmStatic
    fun isActivityResumed(activity: Activity?): Boolean {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        if (activity is LifecycleOwner) {
            return activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        return true
    }
}
