/*
 * Tracks activity lifecycle for the whole process once registered as the application's lifecycle
 * callbacks. The started count and the backgrounded flag detect a return from background, and on
 * that return SplashActivity is launched if the interstitial manager allows it. When an app
 * activity resumes while an interstitial is showing, a delayed check is posted with a fresh resume
 * token, and pausing the recorded activity moves the token on again. Weak references to created
 * activities let finishTingShuActivities close a TingShuActivity without keeping activities alive.
 */
package com.zalratec.belrirel.utils

import ads.interstitial.InterstitialAdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zalratec.belrirel.base.BaseActivity
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.ui.activity.SplashActivity
import com.zalratec.belrirel.ui.activity.TingShuActivity
import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    val TAG = ActivityTracker::class.java.simpleName

    /**
     * Counts activities between onStart and onStop: dropping to 0 marks the app as backgrounded,
     * and rising from 0 to 1 is the return to the foreground.
     */
    var startedCount = 0
    /**
     * Set only when the started count reaches 0, and cleared by any onActivityCreated. Because
     * creation comes before start, a return through a newly created activity does not trigger the
     * splash.
     */
    var wasBackgrounded = false
    var resumedActivity: WeakReference<Activity>? = null
    /**
     * Advanced when the recorded activity pauses and when a delayed check is scheduled. Each
     * DelayedActivityCheck gets the value current at posting, and any later pause or scheduling
     * moves the counter past it.
     */
    var resumeToken = 0L

    val mainHandler = Handler(Looper.getMainLooper())

    val activities = mutableListOf<WeakReference<Activity>>()

    /**
     * 判断是否为本应用内的 Activity
     * 通过类继承关系和包名两层判断:
     * 1. 是 BaseActivity 子类 → true
     * 2. 包名以项目包名开头 → true
     * 3. 其余一律 false
     */
    fun isAppActivity(activity: Activity?): Boolean {
        if (activity == null) return false
        // A class without a package gives an empty name, so only the BaseActivity test can accept
        // it.
        val packageName = activity.javaClass.`package`?.name.orEmpty()
        return activity is BaseActivity<*> || packageName.startsWith("com.zalratec.belrirel")
    }

    private fun tagWithCaller(tag: String): String {
        // Uses the first stack frame that is not native and not from Thread or SettingsPrefs, and
        // prefixes the tag as "[(File.kt:N)method] ->tag".
        val stack = Thread.currentThread().stackTrace
        var tag = tag
        for (element in stack) {
            if (element.isNativeMethod || element.className == Thread::class.java.name || element.className == SettingsPrefs::class.java.name) continue
            tag = "[(" + element.fileName + ":" + element.lineNumber + ")" + element.methodName + "] ->" + tag
            break
        }
        return tag
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities.add(WeakReference(activity))
        wasBackgrounded = false
        Log.d(TAG, tagWithCaller("onActivityCreated:" + activity.javaClass.simpleName))
    }

    override fun onActivityDestroyed(activity: Activity) {
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val weak = iterator.next()
            if (weak.get() === activity) {
                // Removal is followed at once by break, so the iterator is never advanced after
                // the list changes. Only the first matching entry is removed.
                activities.remove(weak)
                break
            }
        }
        Log.d(TAG, tagWithCaller("onActivityDestroyed:" + activity.javaClass.simpleName))
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityPaused(activity: Activity) {
        // Clears the record only when the pausing activity is the recorded one, so a late pause of
        // an older activity leaves the newer record in place.
        val weak = resumedActivity
        if (weak != null && weak.get() === activity) {
            resumedActivity = null
            resumeToken++
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Recorded for every activity, including ones outside the app, before the filters below.
        resumedActivity = WeakReference(activity)

        if (!isAppActivity(activity)) return
        if (!InterstitialAdManager.getInstance().adShowing) return

        // The token is advanced before posting, so this check carries a value newer than any
        // earlier one.
        val token = ++resumeToken

        mainHandler.postDelayed(DelayedActivityCheck(token, 1), 1000)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && wasBackgrounded && InterstitialAdManager.getInstance().canShowInterstitial()) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            wasBackgrounded = true
        }
    }

    @JvmStatic
    fun finishTingShuActivities() {
        // Finishes only the first TingShuActivity found. The break right after the removal means
        // the index loop never continues over the shifted list.
        for (i in activities.indices) {
            val ref = activities[i]
            val activity = ref.get()
            if (activity is TingShuActivity) {
                activities.remove(ref)
                activity.finish()
                break
            }
        }
    }
}
