package com.zalratec.belrirel.utils

import android.app.Activity
import android.os.MessageQueue
import java.lang.ref.WeakReference

/**
 * 主线程空闲时执行一次任务，页面已不在前台则跳过
 */
class ActivityIdleHandler(
    private val activityRef: WeakReference<Activity?>,
    private val task: Function1<Any?, Any?>?
) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        val activity = activityRef.get()
        if (LifecycleUtils.isActivityResumed(activity)) {
            task?.invoke(activity)
        }
        return false
    }
}
