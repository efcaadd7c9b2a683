package player2

import ads.AdInfo2
import ads.ConfigManager
import app.ads.AdLogger as DebugLog
import ads.DeviceInfo
import ads.JsonKeys
import app.ads.JsonUtils
import ads.LoadTracker
import ads.RefreshTask
import app.ads.Response
import app.ads.ResultCallback
import ads.Scheduler
import ads.SdkConstants
import app.ads.BridgeBase as SdkLogger
import ads.SessionManager
import ads.StorageQueue
import ads.StoreConfigTask
import ads.StoreValueTask
import ads.TaskNames
import ads.TimeoutTask
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.i.u5e6
import com.ironsource.adqualitysdk.sdk.i.u628
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.utils.FileUtils
import app.functional.ObjectBiConsumer
import app.functional.ObjectFunction
import app.cache2.CacheManager
import network.RedirectInfo
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class MusicPlayer() : ResultCallback, ObjectBiConsumer {
    companion object {
        @Volatile
        @JvmField
        var instance: MusicPlayer? = null

        @JvmStatic
        fun getInstance(): MusicPlayer {
            if (instance == null) {
                synchronized(MusicPlayer::class.java) {
                    if (instance == null) {
                        val player = MusicPlayer()
                        player.primary = MediaPlayer()
                        instance = player
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getBgMusicItem(id: Int): BgMusicItem? {
            val appContext = TingShuApp.instance
            val bgMusicRoot = CacheManager.getInstance().get("KEY_BGMUSIC") as BgMusicRoot?
            if (bgMusicRoot?.data != null && bgMusicRoot.data.isNotEmpty()) {
                for (i in bgMusicRoot.data.indices) {
                    if (id == i) {
                        return bgMusicRoot.data[i]
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun updateTracker(player: MusicPlayer, task: AdInfo2) {
            val tracker = player.secondary as LoadTracker?
            if (tracker != null) {
                val state = task.state
                if (state !== u5e6.ﾇ && state !== u5e6.ｋ && state !== u5e6.ﾒ && !tracker.finished) {
                    val name = SdkConstants.NAME
                    tracker.lastUpdateTime = SystemClock.elapsedRealtime()
                    tracker.networkState = DeviceInfo.snapshot(tracker.environment.primary as Context)
                    if (tracker.timeoutEnabled && !tracker.timedOut) {
                        val oldHandler: Handler? = tracker.handler
                        oldHandler?.removeCallbacksAndMessages(null)
                        val newHandler: Handler? = tracker.handler
                        newHandler?.postDelayed(TimeoutTask(tracker), tracker.timeoutMs)
                    }
                    if (tracker.waitForAll) {
                        val tasks = (tracker.registry.secondary as MusicPlayer).primary as HashMap<*, *>?
                        val list: ArrayList<Any?> = if (tasks != null && !tasks.isEmpty()) {
                            ArrayList(tasks.values)
                        } else {
                            ArrayList()
                        }
                        for (item in list) {
                            val itemState = (item as AdInfo2).state
                            if (itemState === u5e6.ﾇ || itemState === u5e6.ｋ || itemState === u5e6.ﾒ) {
                                return
                            }
                        }
                        tracker.finish(false)
                    }
                }
            }
        }
    }

    constructor(primary: Any?, secondary: Any?, extra: Any?) : this() {
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    val itemId: String?
        get() = synchronized(this) {
            this.extra as String?
        }

    override fun accept(target: Any?, element: Any?) {
        val map = target as MutableMap<Any?, Any?>
        val key = (extra as ObjectFunction).apply(element)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = (primary as ObjectFunction).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((secondary as ObjectFunction).apply(element))
    }

    fun containsItem(itemId: String): Boolean {
        return synchronized(this) {
            (this.extra as String?) == itemId
        }
    }

    fun setCurrent(itemId: String) {
        synchronized(this) {
            this.extra = itemId
        }
    }

    fun removeItem(itemId: String) {
        synchronized(this) {
            if ((this.extra as String?) == itemId) {
                this.extra = null
            }
            (secondary as LinkedHashMap<String, Any?>?)?.remove(itemId)
        }
    }

    @Throws(IOException::class)
    fun followRedirects() {
        val requestProperties = (primary as URLConnection).requestProperties
        (primary as URLConnection).connect()
        val redirects = extra as RedirectInfo
        var responseCode = getResponseCode2()
        var redirectCount = 0
        while (responseCode == HttpURLConnection.HTTP_MOVED_PERM
            || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
            || responseCode == HttpURLConnection.HTTP_SEE_OTHER
            || responseCode == HttpURLConnection.HTTP_MULT_CHOICE
            || responseCode == 307
            || responseCode == 308
        ) {
            closeInputStream()
            redirectCount++
            if (redirectCount > 10) {
                throw ProtocolException("Too many redirect requests: " + redirectCount)
            }
            val location = (primary as URLConnection).getHeaderField("Location")
                ?: throw ProtocolException(
                    "Response code is " + responseCode + " but can't find Location field"
                )
            redirects.url = URL((primary as URLConnection).url, location).toString()
            secondary = URL(redirects.url)
            (secondary as URL).toString()
            primary = (secondary as URL).openConnection()
            if (primary is HttpURLConnection) {
                (primary as HttpURLConnection).instanceFollowRedirects = false
            }
            // the new connection gets the same request headers as the first one
            for ((key, values) in requestProperties) {
                for (value in values) {
                    addRequestProperty2(key, value)
                }
            }
            (primary as URLConnection).connect()
            responseCode = getResponseCode2()
        }
    }

    fun closeInputStream() {
        try {
            (primary as URLConnection).getInputStream()?.close()
        } catch (iOException: IOException) {
        }
    }

    fun addRequestProperty2(key: String, value: String) {
        (primary as URLConnection).addRequestProperty(key, value)
    }

    @Throws(IOException::class)
    fun getResponseCode2(): Int {
        val conn = primary as URLConnection
        return if (conn is HttpURLConnection) {
            conn.responseCode
        } else 0
    }

    fun getTask(id: String): AdInfo2? {
        val map = primary as HashMap<String, AdInfo2>?
        if (map != null) {
            return map[id]
        }
        return null
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val jSONObject = JSONObject()
        val map = primary as HashMap<String, AdInfo2>?
        val linkedList: java.util.ArrayList<AdInfo2>
        if (map != null && !map.isEmpty()) {
            linkedList = java.util.ArrayList(map.values)
        } else {
            linkedList = java.util.ArrayList()
        }

        for (roakTask in linkedList) {
            val name = roakTask.name
            val jSONObject2 = JSONObject()
            try {
                jSONObject2.put(JsonKeys.KEY_DATA, roakTask.data)
                if (roakTask.fromCache) {
                    jSONObject2.put(StringFog.decrypt("", ""), true)
                }
                jSONObject2.put(StringFog.decrypt("", ""), roakTask.state.name)
                if (roakTask.result !== u628.ﾒ) {
                    jSONObject2.put(
                        StringFog.decrypt("", ""),
                        if (roakTask.state === u5e6.ﻏ) roakTask.result.name else null
                    )
                    if (roakTask.result === u628.ｋ || roakTask.result === u628.ﾇ) {
                        jSONObject2.put(JsonKeys.KEY_ERROR_CODE, roakTask.errorCode)
                        if (roakTask.result === u628.ﾇ) {
                            jSONObject2.put(StringFog.decrypt("", ""), roakTask.errorDetails)
                        }
                    }
                }
                if (roakTask.loadTime > 0L && !roakTask.fromCache) {
                    jSONObject2.put(StringFog.decrypt("", ""), roakTask.loadTime - roakTask.startTime)
                }
                if (roakTask.endTime > 0L) {
                    jSONObject2.put(StringFog.decrypt("", ""), roakTask.endTime - roakTask.loadTime)
                }
            } catch (jSONException: JSONException) {
            }

            jSONObject.put(name, jSONObject2)
        }
        return jSONObject
    }

    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var extra: Any? = null

    fun pause2() {
        val player = primary as MediaPlayer?
        if (player != null) {
            if (!player.isPlaying) {
                return
            }
            (primary as MediaPlayer).pause()
        }
    }

    /**
     * 播放错误提示音
     * 错误提示音只有播放完，才可以再次播放，不可打断
     *
     * @param context 上下文
     */
    fun playErrorSound(context: Context?) {
        try {
            val current = secondary as MediaPlayer?
            if (current != null && current.isPlaying) {
                return
            }
            val player = MediaPlayer.create(context, R.raw.hear_error)
            secondary = player
            player.start()
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * 播放完成
     *
     * @param context 上下文
     */
    fun playFinishSound(context: Context?) {
        try {
            val current = secondary as MediaPlayer?
            if (current != null && current.isPlaying) {
                return
            }
            val player = MediaPlayer.create(context, R.raw.music_finish)
            secondary = player
            player.start()
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * 播放raw中的资源
     *
     * @param resId 资源
     * @param callback 播放结束之后
     */
    fun playRaw(context: Context?, resId: Int, callback: CompletionCallback) {
        try {
            releasePlayer()
            val player = MediaPlayer.create(context!!.applicationContext, resId)
            secondary = player
            if (player == null) {
                callback.onCompletion()
                return
            }
            player.setOnCompletionListener(CompletionHandler(this, callback))
            (secondary as MediaPlayer).setOnErrorListener(ErrorHandler(this, callback))
            (secondary as MediaPlayer).start()
        } catch (e: java.lang.Exception) {
            e.message
            releasePlayer()
            callback.onCompletion()
        }
    }

    /**
     * 释放内存
     */
    fun releasePlayer() {
        try {
            val player = secondary as MediaPlayer?
            if (player != null) {
                if (player.isPlaying) (secondary as MediaPlayer).stop()
                (secondary as MediaPlayer).release()
            }
        } catch (e: java.lang.Exception) {
            e.message
        } finally {
            secondary = null
        }
    }

    fun playBgMusic(bgMusicItem: BgMusicItem) {
        try {
            if (primary as MediaPlayer? == null) primary = MediaPlayer()
            (primary as MediaPlayer).reset()

            val prefsHelper: PrefsHelper? = PrefsHelper.getInstance(TingShuApp.instance)
            val volume = (prefsHelper!!.prefs as SharedPreferences).getFloat("VOLUME_SET", 0.1f)
            (primary as MediaPlayer).setVolume(volume, volume)
            var mp3 = FileUtils.BGM_DIR + bgMusicItem.id
            val file = File(mp3)
            if (file.exists()) {
                val uri = Uri.fromFile(file)
                val context = extra as Context
                (primary as MediaPlayer).setDataSource(context, uri)
                (primary as MediaPlayer).isLooping = true
                (primary as MediaPlayer).prepare()
                (primary as MediaPlayer).start()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }


    override fun onFinished(result: Response?) {
        try {
            val httpInfo = result!!.params
            val status = httpInfo.b
            val body = httpInfo.c as String?

            if (status < 200 || status > 299) {
                onFailed(result, body)
                return
            }

            val jSONObject2 = if (!TextUtils.isEmpty(result.label)) {
                JSONObject(result.label)
            } else {
                JSONObject()
            }

            if (jSONObject2.optBoolean(StringFog.decrypt("", ""))) {
                SessionManager.getInstance().reset()
            }

            val tag = StringFog.decrypt(
                "",
                ""
            )
            val method = StringFog.decrypt(
                "",
                ""
            )
            DebugLog.logJson(
                tag,
                tag,
                method,
                jSONObject2,
                true
            )

            val jSONObject = JsonUtils.copyObject(jSONObject2, false)
            val manager = secondary as ConfigManager
            val abb = jSONObject.optLong(StringFog.decrypt("", ""), 0L)
            if (!manager.sessionReported) {
                val storage = manager.storage
                val key = ConfigManager.SESSION_KEY
                val value = "" + abb
                StorageQueue.handler().post(StoreValueTask(storage, key, value))
                manager.sessionReported = true
            }
            jSONObject.remove(StringFog.decrypt("", ""))

            val storage = (secondary as ConfigManager).storage
            val configKey = StringFog.decrypt(
                "",
                ""
            )
            val configValue = jSONObject.toString()
            StorageQueue.handler().post(StoreConfigTask(storage, configKey, configValue))

            val mapTime = StringFog.decrypt(
                "",
                ""
            )
            val name = SdkConstants.NAME
            jSONObject2.put(
                mapTime,
                Calendar.getInstance().timeInMillis
            )
            jSONObject2.put(
                StringFog.decrypt("", ""),
                SystemClock.elapsedRealtime()
            )
            jSONObject2.put(
                StringFog.decrypt("", ""),
                DeviceInfo.snapshot(extra as Context)
            )

            val latency = result.timestamp
            if (jSONObject2.has(StringFog.decrypt("", ""))) {
                try {
                    // shift the server time by half of the request's round trip
                    jSONObject2.put(
                        StringFog.decrypt("", ""),
                        jSONObject2.optLong(StringFog.decrypt("", "")) + latency / 2L
                    )
                } catch (jSONException: JSONException) {
                }
            }
            (secondary as ConfigManager).store(jSONObject2)
            (secondary as ConfigManager).persist()
        } catch (e: Exception) {
            val tag = StringFog.decrypt(
                "",
                ""
            )
            val msg = StringFog.decrypt(
                "",
                ""
            )
            try {
                SdkLogger.reportError(
                    tag,
                    msg,
                    e,
                    false,
                    true,
                    false
                )
            } catch (e1: Throwable) {
            }
        }

        (secondary as ConfigManager).onRequestFinished()
        val para = secondary as ConfigManager
        val config = synchronized(para) {
            para.config
        }
        scheduleDelayed(config.optInt(StringFog.decrypt("", ""), para.refreshDelay))
        if ((secondary as ConfigManager).canRetry()) {
            val para = secondary as ConfigManager
            if (para.retryCount == para.maxRetries()) {
                val message = StringFog.decrypt(
                    "",
                    ""
                )
                val event = StringFog.decrypt(
                    "",
                    ""
                )
                SdkLogger.log(
                    null,
                    message,
                    true,
                    event
                )
            }
        }
    }

    override fun onFailed(result: Response?, errorMessage: String?) {

        val statusCode = if (result != null) result.params.b else -1
        val errorMsg = StringFog.decrypt(
            "",
            ""
        )
        DebugLog.log(StringFog.decrypt(
            "",
            ""
        ))

        if (statusCode != 403) {
            val para2 = secondary as ConfigManager
            val k = para2.retryCount++
            if (k < para2.maxRetries()) {
                val para3 = secondary as ConfigManager
                val config = synchronized(para3) {
                    para3.config
                }
                scheduleDelayed(config.optInt(StringFog.decrypt("", ""), para3.retryDelay))
                return
            }
        }

    }

    fun scheduleDelayed(delay: Int) {
        synchronized(secondary as ConfigManager) {
            if ((secondary as ConfigManager).listener != null) {
                Scheduler.runDelayed(RefreshTask(this), delay)
            }
        }
    }

    @Synchronized
    fun hasPendingItems(filterByRequiredSet: Boolean): Boolean {
        val types = ArrayList<String>()
        if (filterByRequiredSet) {
            for (taskName in TaskNames.allNames as List<String>) {
                types.add(taskName.lowercase(Locale.getDefault()))
            }
        } else {
            types.add(TaskNames.primaryName.lowercase(Locale.getDefault()))
        }

        for (type in types) {
            val adInfo = this.getTask(type)
            if (adInfo == null || adInfo.state !== u5e6.ﻛ) {
                return false
            }
        }

        val tasks = this.primary as HashMap<*, *>?
        if (tasks != null && !tasks.isEmpty()) {
            for (key in tasks.keys) {
                val isAccept = types.contains(key as String)
                if (!isAccept) {
                    val otherTask = this.getTask(key)
                    if (otherTask != null && otherTask.state === u5e6.ﻛ) {
                        return true
                    }
                }
            }
            return false
        }

        return false
    }
}
