@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.dialogs

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.AttributionIdentifiers
import com.iab.omid.library.unity3d.adsession.DeviceCategory
import com.iab.omid.library.unity3d.adsession.OutputDeviceStatus
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import com.ironsource.adqualitysdk.sdk.StringFog
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem
import com.zalratec.belrirel.dao.DaoMaster
import com.zalratec.belrirel.dao.DaoSession
import com.zalratec.belrirel.dialog.BgMusicDialog
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearing.VoiceUtilsKt
import com.zalratec.belrirel.hearing.TtsVoicePlayer
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.FileUtils
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.video.PlayletPlaybackStore
import app.ads.ElementParser
import app.ads.ExpressionParser
import app.ads.RequestSpec
import app.ads.StringLiteralNode
import app.ads.TaskExecutor
import app.ads.TaskSlot
import app.ads.UrlResourceSource
import org.greenrobot.eventbus.EventBus
import core.ContextHolder
import com.liulishuo.okdownload.DownloadTask
import events.BookShelfChangedEvent
import app.functional.ObjectPredicate
import app.measurement.OutputDeviceState
import app.urlmapping.UrlMapping
import app.urlrewrite.UrlRewriter
import app.viewgeometry.ViewGeometry
import voice.VoiceConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class DispatchHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ConfirmCallback, SynthesizerListener, ElementParser, UrlRewriter, org.chromium.net.c_2, ObjectPredicate {

    // The kind selects which target object this holder starts with.
    constructor(kind: Int) : this(
        when (kind) {
            3 -> HashMap<Any, Any>()
            9 -> IntArray(2)
            11 -> TaskSlot(4)
            else -> null
        },
        kind
    )

    companion object {
        @JvmField
        var sessionInstance: DispatchHolder? = null

        @JvmStatic
        fun getSession(): DaoSession {
            if (sessionInstance == null) {
                synchronized(DispatchHolder::class.java) {
                    if (sessionInstance == null) {
                        val holder = DispatchHolder(0)
                        val helper = DaoMaster.DevOpenHelper(TingShuApp.instance, "db_history", null)
                        val db = helper.writableDatabase
                        db.setLocale(Locale.CHINESE)
                        holder.target = DaoMaster(db).newSession()
                        sessionInstance = holder
                    }
                }
            }
            return sessionInstance!!.target as DaoSession
        }
    }

    override fun lookup(url: String): String =
        (target as UrlMapping).resolve(url)

    override fun parse(list: ArrayList<*>): Any? {
        val parser = target as ExpressionParser
        val expr = parser.parsePrimary(list)
        if (expr !is StringLiteralNode && expr !is UrlResourceSource) {
            parser.fail(StringFog.decrypt("", "") + expr)
            throw NullPointerException()
        }
        return expr
    }

    override fun onConfirm() {
        val act = target as PlayletRecentManageActivity
        val adapter = act.adapter
        val selected = ArrayList<PlayletHistoryShelfItem>()
        for (item in adapter.items) {
            val card = item as PlayletHistoryShelfItem
            if (adapter.selectedIds.contains(card.videoId)) selected.add(card)
        }
        for (card in selected) {
            PlayletPlaybackStore.removeVideo(card.videoId)
        }
        EventBus.getDefault().post(BookShelfChangedEvent())
        act.loadRecentList()
        act.updateDeleteCount(act.adapter.selectedIds.size)
        act.refreshSelectState()
    }

    fun playBgMusic(item: BgMusicItem, index: Int) {
        val dlg = target as BgMusicDialog
        val helper = dlg.bgmHelper
        if (helper == null) return
        val playLayout = helper.second as PlayLayout
        if (item.downStatus.toInt() == 1) {
            for (localItem in (helper.first as BgMusicRoot).data) {
                if (localItem.url == item.url) {
                    HearManager.getInstance()
                    ThreadUtils.execute(com.tradplus.ads.mgr.a_2(localItem, 19))
                    break
                }
            }
            PrefsHelper.getInstance(TingShuApp.instance).putInt("MUSIC_BG", index)
            kotlin.collections.n_2.v("audio_play_edit", "bgm", item.tit)
        } else {
            if (playLayout.cleanupTasks == null) {
                playLayout.cleanupTasks = PrefsHelper(17).apply { callback = DispatchHolder(playLayout, 16) }
            }
            playLayout.loadIndex = item.id
            val store = playLayout.cleanupTasks!!
            val tasks = store.items as ArrayList<Any?>
            val status = item.downStatus
            val needsDownload = status == null || status.toInt() != 1
            if (needsDownload) {
                var exists = false
                for (t in tasks) {
                    if ((t as DownloadTask).tag == item.id) {
                        exists = true
                        break
                    }
                }
                if (exists) {
                    item.toString()
                } else {
                    item.toString()
                    item.downStatus = 2
                    val host = (store.callback as DispatchHolder?)
                    if (host != null) {
                        (host.target as PlayLayout).bgmDialog?.refreshList(false)
                    }
                    val dlDir = FileUtils.BGM_DIR
                    val file = File(dlDir + item.id)
                    val url = item.url
                    val uri = Uri.fromFile(file)
                    val task = DownloadTask.Builder(url, uri).build()
                    task.tag = item.id
                    task.enqueue(TaskSlot(item, store, task))
                    tasks.add(task)
                }
            } else {
                item.toString()
            }
        }
        if (item.downStatus.toInt() == 1) {
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("BgMusic", true)
            dlg.updateSwitch(false)
        }
    }

    @Synchronized
    fun countEvents(): Int {
        var sum = 0
        for (value in (target as HashMap<AccessTokenAppIdPair, SessionEventsState>).values) {
            sum += value.accumulatedEventCount
        }
        return sum
    }

    @Synchronized
    fun getAccumulator(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? = (target as HashMap<AccessTokenAppIdPair, SessionEventsState>)[accessTokenAppIdPair]

    @Synchronized
    fun getOrCreateAccumulator(accessTokenAppIdPair: AccessTokenAppIdPair): SessionEventsState? {
        val map = target as HashMap<AccessTokenAppIdPair, SessionEventsState>
        var acc = map[accessTokenAppIdPair]
        if (acc === null) {
            val app = FacebookSdk.getApplicationContext()
            val anonId = AttributionIdentifiers.getAttributionIdentifiers(app)
            if (anonId != null) {
                val sink = AppEventsLogger.getAnonymousAppDeviceGUID(app)
                acc = SessionEventsState(anonId, sink)
            }
        }
        if (acc === null) return null
        map[accessTokenAppIdPair] = acc
        return acc
    }

    fun prepareRequest(request: RequestSpec, urls: List<*>, priority: Int): TaskSlot {
        val slot = target as TaskSlot
        slot.queue = request
        slot.current = null
        val exec = slot.executor as TaskExecutor
        exec.list = urls
        exec.index = priority
        exec.type = request.javaClass
        exec.extra = null
        return slot
    }

    @Throws(FileNotFoundException::class)
    override fun g(): FileChannel {
        val input = FileInputStream(target as File)
        return input.channel
    }

    // Kind 7 reports the output device state; other kinds report the view's screen bounds.
    fun getViewBounds(view: View?): JSONObject {
        return when (kind) {
            7 -> {
                val obj = ViewGeometry.toJson(0, 0, 0, 0)
                val category = com.facebook.appevents.cloudbridge.c_2.c?.let {
                    when (it.currentModeType) {
                        Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE
                        Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV
                        else -> DeviceCategory.OTHER
                    }
                } ?: DeviceCategory.OTHER
                val device = if (category == DeviceCategory.CTV) {
                    OutputDeviceState.status
                } else {
                    OutputDeviceStatus.UNKNOWN
                }
                val noOutput = device == OutputDeviceStatus.NOT_DETECTED
                try {
                    obj.put("noOutputDevice", noOutput)
                } catch (e: JSONException) {
                }
                obj
            }
            else -> {
                val pos = target as IntArray
                if (view == null) {
                    ViewGeometry.toJson(0, 0, 0, 0)
                } else {
                    val width = view.width
                    val height = view.height
                    view.getLocationOnScreen(pos)
                    val left = pos[0]
                    val top = pos[1]
                    ViewGeometry.toJson(left, top, width, height)
                }
            }
        }
    }

    @Synchronized
    fun logPersistedEvents(events: PersistedEvents) {
        for ((key, value) in events.entrySet()) {
            val acc: SessionEventsState? = getOrCreateAccumulator(key)
            if (acc !== null) {
                for (event in value) {
                    acc.addEvent(event)
                }
            }
        }
    }

    @Synchronized
    fun getStateKeys(): MutableSet<*> = (target as HashMap<*, *>).keys

    override fun cancel() {}

    override fun onSpeakResumed() {}

    override fun onSpeakPaused() {}

    override fun onSpeakBegin() {
        System.currentTimeMillis()
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        val player = target as TtsVoicePlayer
        val voice = VoiceConfig.getVoiceId()
        try {
            val last = player.remainingText!!
            val total = last.length
            val engine = player.speechSynthesizer?.getParameter("engine_type")
            val isCloud = engine == "cloud"
            val isLocalVoice = voice == "x2_xiaozhang" || voice == "x2_xiaohou"
            if (isCloud && !isLocalVoice) {
                player.positionInLine = (if (beginPos == 0) beginPos else beginPos + 1).coerceIn(0, total)
                player.totalProgress = (endPos + 1 + 1).coerceIn(player.positionInLine, total)
            } else {
                player.positionInLine = beginPos
                player.totalProgress = endPos + 1
            }
        } catch (e: Exception) {
            player.positionInLine = beginPos
            player.totalProgress = endPos + 1
        }
        var spoken = ""
        try {
            val text = player.remainingText!!
            spoken = text.substring(player.positionInLine, player.totalProgress).replace("░", ".", false)
        } catch (e: Exception) {
        }
        if (player.speakingText.length == 0 || player.speakingText != spoken) {
            if (spoken.startsWith(player.speakingText, false)) {
                player.speakingText = spoken
            } else {
                player.speakingText = spoken
                val listener = player.progressListener
                if (listener != null) {
                    listener.onEvent(endPos, 0, spoken)
                }
            }
        }
    }

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        if (20001 == eventType && obj != null) {
            obj.getString("audio_url")
        }
    }

    override fun onCompleted(error: SpeechError?) {
        error.toString()
        if (error == null) {
            val store = target as TtsVoicePlayer
            val segments = store.pending
            if (segments == null || segments.isEmpty()) {
                val listener = store.progressListener
                if (listener != null) {
                    listener.setLooping(false)
                }
            } else {
                val pending = store.pending!!
                val nextText = pending[0] as String
                store.remainingText = nextText
                val synth = store.speechSynthesizer!!
                synth.startSpeaking(nextText, this)
                store.pending!!.removeAt(0)
            }
        } else {
            val mgr = HearManager.getInstance()
            val bean = mgr.hearBean
            val book = bean?.book
            val bookId = book?._id?.toString() ?: "null"
            val chapterId = book?.currChar?.toString() ?: "null"
            val voiceName = VoiceConfig.getVoiceId()
            if (VoiceUtilsKt.isLegacyVoice(voiceName)) {
                ContextHolder.get()
                AppUtils.logEvent("audio_play_fail_local",
                    mapOf(Pair("err", "xf_local_fail"),
                        Pair("ts_id", bookId), Pair("chapter_id", chapterId)))
            } else {
                ContextHolder.get()
                val errLabel = "xf_" + error.errorDescription
                AppUtils.logEvent("audio_play_fail_online",
                    mapOf(Pair("err", errLabel),
                        Pair("ts_id", bookId), Pair("chapter_id", chapterId)))
                val mgrPack = TtsOfflinePackManager
                val ctx = ContextHolder.get()
                if (!mgrPack.getInstance(ctx).isXfReady()) {
                    ContextHolder.get()
                    AppUtils.logEvent("audio_play_fail_local",
                        mapOf(Pair("err", "xf_no_files"),
                            Pair("ts_id", bookId), Pair("chapter_id", chapterId)))
                }
            }
            error.errorDescription
            error.errorCode
            val progress = (target as TtsVoicePlayer).progressListener
            if (progress != null) {
                progress.startPlayback(error.errorCode, error.errorDescription, true)
            }
        }
    }

    override fun test(obj: Any?): Boolean = (target as Class<*>).isInstance(obj)
}
