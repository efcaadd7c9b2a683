package app.bridge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import app.playback2.AudioModeManager
import app.playback2.PromptCompletionAction
import org.greenrobot.eventbus.EventBus
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bytedance.sdk.component.ro.fm.lb
import com.bytedance.sdk.component.ro.fm.onz
import com.bytedance.sdk.component.ro.fm.ro_2
import com.facebook.FacebookSdk
import com.facebook.internal.InstallReferrerUtil
import com.google.android.gms.tasks.OnFailureListener
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.i.u640
import com.ironsource.adqualitysdk.sdk.runtime.NestedException
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.hearing.TtsPlaybackManager
import com.zalratec.belrirel.ui.activity.RecentManageActivity
import com.tp.adx.sdk.ui.InnerActivity
import crashguard.CrashGuard
import app.dialogs.DispatchHolder
import events.BookShelfChangedEvent
import app.click.ClickCallback
import app.viewgeometry.ViewGeometry
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject
import player.PlayerControl
import player2.CompletionCallback
import com.android.installreferrer.api.InstallReferrerClient
import shared.ActivityCallback
import shared.ActivityListenerTask
import shared.ActivityRunTask
import shared.EventCallback
import app.ads.AdLogger
import app.ads.DownloadListener
import app.cache.DownloadTask
import app.ads.ElementParser
import app.ads.ExpressionParser
import app.ads.TaggedValue
import shared.PageCallback
import shared.TaskRunner
import com.facebook.appevents.AppEventsLogger
import shared.WebCommandListener
import shared.WebViewHandler

class CallbackBridge : ConfirmCallback, InstallReferrerStateListener, OnFailureListener, PlayerControl,
    CompletionCallback, WebCommandListener, ActivityCallback, ElementParser,
    org.chromium.net.c_2, lb, ClickCallback {

    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(client: InstallReferrerClient, logger: InstallReferrerUtil.Callback) : this(client)

    // 6 creates the on-screen location buffer, every other value an empty bundle
    constructor(size: Int) : this(
        when (size) {
            6 -> IntArray(2)
            else -> Bundle()
        }
    )

    override fun onElementClick(clickId: String?) {
        val activity = target as InnerActivity
        if ("background" != clickId) {
            activity.c(clickId)
        }
        activity.d.sendUnClickable(activity.d0, activity.e0, "appdetail", clickId)
    }

    override fun runOnActivity(activity: Activity?) {
        TaskRunner.execute(ActivityRunTask(this, activity))
    }

    override fun forwardWebView(json: JSONObject?, view: View?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebView(json, webView, host)
    }

    override fun cancel() {
    }

    override fun onEvent(eventType: Int, skipType: Int, reason: String?) {
        val manager = target as TtsPlaybackManager
        manager.speakStart = eventType + manager.speakOffset + manager.engineStart
        if (reason != null) {
            manager.textLength = reason.length
        }
        val control = manager.playBackControl
        if (control != null) {
            val text = com.facebook.appevents.cloudbridge.c_2.r(reason)
            control.onEvent(manager.speakStart, manager.findSegmentIndex(manager.speakStart), text)
        }
    }

    override fun destroy() {
        val control = (target as TtsPlaybackManager).playBackControl
        if (control != null) {
            control.destroy()
        }
    }

    override fun parse(list: ArrayList<*>?): Any {
        val interpreter = target as ExpressionParser
        val result: TaggedValue = interpreter.next(list)
        if (result.info !== u640.ﻛ) {
            val message = StringFog.decrypt("", "") + result
            throw NestedException(interpreter.errorPos, message, null)
        }
        val value = result.label
        val key = StringFog.decrypt("", "")
        val description = StringFog.decrypt(
            "",
            ""
        )
        interpreter.expect(interpreter.next(list), key, value, description)
        return Pair(value, interpreter.parseConditional(list))
    }

    override fun setLooping(isLooping: Boolean) {
        val manager = target as TtsPlaybackManager
        manager.speakStart = 0
        manager.speakOffset = 0
        val control = manager.playBackControl
        if (control != null) {
            control.setLooping(isLooping)
        }
    }

    // Pangle's video download callbacks: the one copy of them is app.ads.DownloadListener, which
    // resumes after the bytes already in the task's cache file.
    override fun fm(request: ro_2?, e: IOException) {
        val task = target as DownloadTask
        DownloadListener(task, task.cacheFile.length()).fm(request, e)
    }

    @Throws(IOException::class)
    override fun g(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    override fun forwardWebResult(json: JSONObject?, view: View?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebResult(json, webView, host)
    }

    override fun startPlayback(index: Int, mSourcesPath: String?, mSentenceType: Boolean) {
        val control = (target as TtsPlaybackManager).playBackControl
        if (control != null) {
            control.startPlayback(index, mSourcesPath, false)
        }
    }

    override fun forwardWebScript(json: JSONObject?, webView: WebView?, activity: Any?) {
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebScript(json, webView, host)
    }

    override fun forwardWebEvent(json: JSONObject?, view: View?, cb: EventCallback?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebEvent(json, webView, cb, host)
    }

    override fun forwardWebCall(json: JSONObject?, view: View?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebCall(json, webView, host)
    }

    override fun forwardWebPage(json: JSONObject?, view: View?, cb: PageCallback?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebPage(json, webView, cb, host)
    }

    override fun setDataSource(msg: String, useNet: Boolean) {
        val control = (target as TtsPlaybackManager).playBackControl
        if (control != null) {
            control.setDataSource(msg, false)
        }
    }

    override fun forwardWebDialog(json: JSONObject?, webView: WebView?, cb: PageCallback?, activity: Any?) {
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebDialog(json, webView, cb, host)
    }

    override fun onClose() {
        val activity = target as InnerActivity
        activity.d.sendUnClickable(activity.d0, activity.e0, "appdetail", "close")
        activity.S.visibility = View.GONE
    }

    override fun onCompletion() {
        AudioModeManager.runOnMainThread(PromptCompletionAction(target as String, 0))
    }

    override fun onFailure(exception: Exception) {
        Log.d("FcmTokenManager", "getTokenAsync failed: " + exception.message)
        (target as CancellableContinuation<*>).resumeWith(Result.failure(exception))
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrerClient = target as InstallReferrerClient
        if (!CrashGuard.isCrashing(this)) {
            try {
                if (responseCode != 0) {
                    if (responseCode == 2) {
                        FacebookSdk.getApplicationContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                            .putBoolean("is_referrer_updated", true).apply()
                    }
                } else {
                    val details: ReferrerDetails = try {
                        referrerClient.getInstallReferrer()
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrer: String? = details.installReferrer
                    if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))
                        && !CrashGuard.isCrashing(AppEventsLogger::class.java)
                    ) {
                        try {
                            AppEventsLogger.setInstallReferrer(referrer)
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(AppEventsLogger::class.java, e)
                        }
                    }
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
                try {
                    referrerClient.endConnection()
                } catch (ignored: Exception) {
                }
            } catch (cause: Throwable) {
                CrashGuard.handleThrowable(this, cause)
            }
        }
    }

    override fun forwardWebAction(json: JSONObject?, view: View?, activity: Any?) {
        val webView = view as WebView?
        val host = activity as Activity?
        (target as WebViewHandler).forwardWebAction(json, webView, host)
    }

    override fun pause(pauseByUser: Boolean) {
        val control = (target as TtsPlaybackManager).playBackControl
        if (control != null) {
            control.pause(pauseByUser)
        }
    }

    override fun onConfirm() {
        val activity = target as RecentManageActivity
        val adapter = activity.adapter
        var index = 0
        while (index < adapter.items.size) {
            val book = adapter.items[index] as HearBook
            if (book.check) {
                DispatchHolder.getSession().getHearBookDao().delete(book)
            }
            index++
        }
        activity.adapter.notifyDataSetChanged()
        activity.refreshSelectState()
        EventBus.getDefault().post(BookShelfChangedEvent())
        activity.loadRecentBooks()
    }

    fun getViewBounds(view: View?): JSONObject {
        val location = target as IntArray
        if (view == null) {
            return ViewGeometry.toJson(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return ViewGeometry.toJson(location[0], location[1], width, height)
    }

    override fun fm(request: ro_2?, response: onz?) {
        val task = target as DownloadTask
        DownloadListener(task, task.cacheFile.length()).fm(request, response)
    }

    override fun callActivityListener(activity: Activity?) {
        TaskRunner.execute(ActivityListenerTask(this, activity))
    }

    companion object {

        @JvmStatic
        fun activityInfoJson(callbackBridge: CallbackBridge, activity: Activity): JSONObject {
            val json = JSONObject()
            return try {
                json.put(StringFog.decrypt("", ""), activity.javaClass.name)
                json
            } catch (e: JSONException) {
                val message = StringFog.decrypt("", "")
                StringFog.decrypt("", "")
                AdLogger.log(message)
                json
            }
        }
    }
}
