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
import audio.AudioModeTask
import bus.EventHub
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bytedance.sdk.component.ro.fm.fhx
import com.bytedance.sdk.component.ro.fm.lb
import com.bytedance.sdk.component.ro.fm.onz
import com.bytedance.sdk.component.ro.fm.ro_2
import com.facebook.FacebookSdk
import com.facebook.appevents.l_2
import com.facebook.appevents.m_2
import com.google.android.gms.tasks.OnFailureListener
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.i.u640
import com.ironsource.adqualitysdk.sdk.i.ufe72
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.hearing.TtsPlaybackManager
import com.zalratec.belrirel.ui.activity.RecentManageActivity
import com.tp.adx.sdk.ui.InnerActivity
import config.DownloadConfig
import crash.CrashGuard
import database.DaoManager
import download.DownloadTask
import events.RecentBooksChangedEvent
import geometry.ViewBounds
import indicator.IndicatorHandler
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation
import media.FileChannelSource
import org.json.JSONException
import org.json.JSONObject
import player.PlayerControl
import playback.CompletionListener
import referrer.ReferrerClient
import shared.ActivityCallback
import shared.ActivityListenerTask
import shared.ActivityRunTask
import shared.EvalResult
import shared.EventCallback
import shared.Logger
import shared.NativeFunction
import shared.PageCallback
import shared.ReferrerHandler
import shared.ScriptInterpreter
import shared.TaskRunner
import shared.WebCommandListener
import shared.WebViewHandler

class CallbackBridge : ConfirmCallback, InstallReferrerStateListener, OnFailureListener, PlayerControl,
    FileChannelSource, CompletionListener, WebCommandListener, ActivityCallback, NativeFunction,
    org.chromium.net.c_2, lb, IndicatorHandler {

    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(client: ReferrerClient, logger: l_2) : this(client)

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
        manager.eventType = eventType
        if (reason != null) {
            manager.videoSkipTime = reason.length
        }
        val control = manager.playBackControl
        if (control != null) {
            val text = com.facebook.appevents.cloudbridge.c_2.r(reason)
            control.onEvent(eventType, manager.getSkipType(eventType), text)
        }
    }

    override fun destroy() {
        val control = (target as TtsPlaybackManager).playBackControl
        if (control != null) {
            control.destroy()
        }
    }

    override fun callWithResult(list: ArrayList<*>?): Any {
        val interpreter = target as ScriptInterpreter
        val result: EvalResult = interpreter.evaluate(list)
        if (result.type !== u640.ﻛ) {
            val message = StringFog.decrypt("", "") + result
            throw ufe72(interpreter.token, message, null)
        }
        val value = result.value
        val key = StringFog.decrypt("", "")
        val description = StringFog.decrypt(
            "",
            ""
        )
        interpreter.verify(interpreter.evaluate(list), key, value, description)
        return Pair(value, interpreter.collectArgs(list))
    }

    override fun setLooping(isLooping: Boolean) {
        val manager = target as TtsPlaybackManager
        manager.repeatCount = 0
        manager.copyCount = 0
        val control = manager.playBackControl
        if (control != null) {
            control.setLooping(isLooping)
        }
    }

    override fun fm(request: ro_2?, e: IOException) {
        DownloadTask.notifyError(target as DownloadTask, 30000, e.message)
    }

    @Throws(IOException::class)
    override fun openFileChannel(): FileChannel {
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
        AudioModeManager.submit(AudioModeTask(target as String?, 0))
    }

    override fun onFailure(exception: Exception) {
        Log.d("FcmTokenManager", "getTokenAsync failed: " + exception.message)
        (target as CancellableContinuation<*>).resumeWith(Result.failure(exception))
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrerClient = target as ReferrerClient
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
                    val referrer: String? = details.a.getString("install_referrer")
                    if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))
                        && !CrashGuard.isCrashing(m_2::class.java)
                    ) {
                        try {
                            m_2.c
                            ReferrerHandler.handleReferrerUrl(referrer)
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(m_2::class.java, e)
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
        val adapter = activity.recentManageAdapter
        var index = 0
        while (index < adapter.list.size) {
            val book = adapter.list[index] as HearBook
            if (book.check) {
                DaoManager.getSession().getHearBookDao().delete(book)
            }
            index++
        }
        activity.recentManageAdapter.notifyDataSetChanged()
        activity.updateCheckBox()
        EventHub.getDefault().post(RecentBooksChangedEvent())
        activity.updateList(activity.recentManageAdapter.getItems())
        activity.changeUI()
    }

    fun getViewBounds(view: View?): JSONObject {
        val location = target as IntArray
        if (view == null) {
            return ViewBounds.toJson(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return ViewBounds.toJson(location[0], location[1], width, height)
    }

    override fun fm(request: ro_2?, response: onz?) {
        if (response == null) {
            DownloadTask.notifyError(target as DownloadTask, 30002, "response is empty")
            return
        }
        val task = target as DownloadTask
        var input: InputStream? = null
        var body: fhx? = null
        try {
            task.isSupportRange = response.yz()
            if (!task.isSupportRange) {
                DownloadTask.notifyError(task, response.lb(), response.jnr())
            } else {
                body = response.ajl()
                if (task.isSupportRange && body != null) {
                    task.downloadTotal = body.fm() + task.mOffset
                    input = body.lb()
                }
                if (input != null) {
                    val bufferSize = DownloadConfig.BUFFER_SIZE
                    val buffer = ByteArray(bufferSize)
                    var offset = task.mOffset
                    task.mDownloadRequest.irt()
                    var currentTotalSize = 0L
                    var filled = 0
                    while (true) {
                        val read = input.read(buffer, filled, bufferSize - filled)
                        if (read == -1) {
                            break
                        }
                        filled += read
                        currentTotalSize += read.toLong()
                        // flush once the buffer is full or the last byte has arrived
                        if (currentTotalSize % bufferSize == 0L || currentTotalSize == task.downloadTotal - task.mOffset) {
                            synchronized(task.mLock) {
                                val raf = task.randomAccessFile
                                val position = offset.toInt()
                                task.mDownloadRequest.qhl()
                                try {
                                    raf.seek(position.toLong())
                                    raf.write(buffer, 0, filled)
                                } catch (ignored: Throwable) {
                                }
                                if (task.isCreateFile && task.fileSize > -1L) {
                                    if (task.mOffset + currentTotalSize >= task.fileSize) {
                                        (task.mLock as java.lang.Object).notify()
                                    }
                                }
                                offset += filled.toLong()
                                filled = 0
                            }
                        }
                    }
                } else {
                    DownloadTask.notifyError(task, 30003, "input_stream is empty")
                }
            }
        } catch (e: Throwable) {
            DownloadTask.notifyError(task, 30001, e.message)
        } finally {
            try {
                input?.close()
                body?.close()
                response.close()
                if (task.isSupportRange && task.mFile.length() == task.downloadTotal) {
                    DownloadTask.notifyComplete(task)
                }
            } catch (ignored: Throwable) {
            }
        }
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
                Logger.log(message)
                json
            }
        }
    }
}
