/*
 * Routes many unrelated callback interfaces through one object whose single field, target, decides
 * which role an instance plays: each method casts target to the type it needs, so a call on an
 * instance built around a different kind of target throws ClassCastException. Targets seen here
 * include a DAO session, a kotlinx serializers module builder, an ad SDK initializer, a Class, a
 * HearService, a ChapterPageLoader, a coroutine continuation, a SmartRefreshLayout, a list and a
 * favorites-management activity. TTS callbacks report outcomes through EventBus PlayerEvents and
 * MusicPlayer, and mark the service's error state. The file-level Suppress lets the serializer
 * callbacks call the module builder's internal register functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialogs

import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import app.ads.ElementParser
import app.ads.ExpressionParser
import app.ads.SdkInitializer
import app.functional.ObjectBiConsumer
import app.functional.ObjectFunction
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import app.ranges.ScoreFormatter
import app.reader.Chapter
import app.reader.ChapterPageLoader
import org.greenrobot.eventbus.EventBus
import com.iab.omid.library.mmadbridge.adsession.DeviceCategory
import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.adapter.PlayletCollectManageAdapter
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.video.PlayletBehaviorRecord
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem
import com.zalratec.belrirel.dao.DaoMaster
import com.zalratec.belrirel.dao.DaoSession
import com.zalratec.belrirel.dialog.ConfirmCallback
import com.zalratec.belrirel.hearing.TtsConstants
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearing.VoiceUtilsKt
import com.zalratec.belrirel.hearutil.HearBookSaveTask
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.TxtChapter
import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.video.PlayletFavoriteStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import voice.VoiceConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import events.ArrangeTypeChangedEvent
import events.PlayerEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import kotlin.Result
import kotlin.collections.n_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.ContextualProvider
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass
import app.ui.listeners.MediaPreparedListener
import app.viewgeometry.ViewGeometry
import omidutils.OutputDeviceState
import org.json.JSONException
import org.json.JSONObject
import player.PlayerControl
import player2.MusicPlayer
import ads.interstitial.InterstitialAdManager

/**
 * target is a var so getSession can build the container first and attach the session afterwards.
 * The no-argument constructor starts it as null.
 */
class AppContainer(var target: Any?) : ConfirmCallback, Callback, PlayerControl, io.reactivex.SingleObserver<Any>, SerializersModuleCollector, ISAdQualityAdListener, ElementParser, ObjectFunction, ObjectBiConsumer {

    constructor() : this(null)

    companion object {
        // Volatile makes a container written by one thread visible to the unlocked first check in
        // getSession on other threads.
        @JvmField
        @Volatile
        var instance: AppContainer? = null

        // Lazily opens the database and caches the DAO session.
        @JvmStatic
        fun getSession(): DaoSession {
            // Double-checked locking: the outer check skips the lock once the session exists, and
            // the inner check stops two threads that both passed the outer check from each opening
            // the database.
            if (instance == null) {
                synchronized(AppContainer::class.java) {
                    if (instance == null) {
                        val container = AppContainer()
                        val db: SQLiteDatabase = DaoMaster.DevOpenHelper(TingShuApp.instance, "data", null).writableDatabase
                        // The locale set here is the one SQLite's LOCALIZED collation uses for
                        // this connection.
                        db.setLocale(Locale.CHINESE)
                        container.target = DaoMaster(db).newSession()
                        // The container is published only after its target holds the session, so
                        // no thread can read instance with a null target.
                        instance = container
                    }
                }
            }
            return instance!!.target as DaoSession
        }
    }

    /**
     * The trailing true is the allow-overwrite flag, so a second registration for the same class
     * replaces the first instead of failing. The three polymorphic and contextual registrations
     * below pass it the same way.
     */
    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        (target as SerializersModuleBuilder).registerSerializer(kClass, kotlinx.serialization.modules.ContextualProvider.Argless(serializer), true)
    }

    /**
     * Keys each value by whatever target's function returns for it. Two values that map to the
     * same key leave only the later one in the map.
     */
    override fun accept(map: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>).put((target as ObjectFunction).apply(value), value)
    }

    /**
     * When the SDK has no listener set, the ad event is dropped. adDisplayed below behaves the
     * same way.
     */
    override fun adClosed(id: String?, type: ISAdQualityAdType?) {
        val listener = (target as SdkInitializer).sdk.adListener
        listener?.adClosed(id, type)
    }

    override fun adDisplayed(id: String?, type: ISAdQualityAdType?) {
        val listener = (target as SdkInitializer).sdk.adListener
        listener?.adDisplayed(id, type)
    }

    /**
     * Class.cast returns null for a null value and throws ClassCastException for a value of an
     * incompatible type.
     */
    override fun apply(value: Any?): Any? {
        return (target as Class<*>).cast(value)
    }

    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        (target as SerializersModuleBuilder).registerPolymorphicSerializer(baseClass, actualClass, actualSerializer, true)
    }

    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (value: Base) -> SerializationStrategy<Base>?) {
        (target as SerializersModuleBuilder).registerDefaultPolymorphicSerializer(baseClass, defaultSerializerProvider, true)
    }

    override fun cancel() {}

    /**
     * When a book is loaded, stores the spoken position on it, saves the book id in prefs and
     * hands the book to a pool thread to be saved. The caption event is posted in every case, even
     * with no book, with a null text sent as an empty string.
     */
    override fun onEvent(hearPos: Int, type: Int, text: String?) {
        val hearManager = HearManager.getInstance()
        val bean = hearManager.hearBean
        if (bean != null) {
            val currChar = bean.book.currChar
            val book: HearBook = bean.book
            book.hearPos = hearPos
            hearManager.hearBean = bean
            val bookId = bean.bookId
            PrefsHelper.getInstance(TingShuApp.instance).putString("HearBook081501", bookId)
            ThreadUtils.executeOnPool(HearBookSaveTask(book, 1))
        }
        EventBus.getDefault().post(PlayerEvent(type, 0, 20, "captions", text ?: ""))
    }

    override fun destroy() {}

    override fun parse(list: ArrayList<*>): Any? {
        return (target as ExpressionParser).parseConditional(list)
    }

    /**
     * A negative nextChar means there is no further chapter, so the book is treated as finished.
     * Otherwise the service either stops at the end of the chapter or moves to chapter nextChar
     * through a chapter_go intent that carries the flag.
     */
    override fun setLooping(flag: Boolean) {
        val service = target as HearService
        val e = service.playState.nextChar
        if (e >= 0) {
            // 定时选了“播完本章”（索引1）时停在下一章开头
            if (SettingsPrefs.getTtsTimerSelectedIndex() == 1) {
                service.stopAtChapterEnd(e)
                return
            }
            val intent = Intent("chapter_go")
            intent.putExtra("p1", e)
            intent.putExtra("p2", flag)
            service.handleIntent(intent)
        } else {
            service.onBookFinished()
        }
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (className: String?) -> DeserializationStrategy<Base>?) {
        (target as SerializersModuleBuilder).registerDefaultPolymorphicDeserializer(baseClass, defaultDeserializerProvider, true)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
        (target as SerializersModuleBuilder).registerSerializer(kClass, kotlinx.serialization.modules.ContextualProvider.WithTypeArguments(provider), true)
    }

    /**
     * Every path that gets past the offline switch ends in an error state. With flag false and a
     * preset voice whose offline model is unknown or not ready, playback pauses, released is set
     * and the speaker dialog is requested. Any other case pauses and posts error_tts, whose first
     * argument is 1 when flag is false and 0 otherwise.
     */
    override fun startPlayback(type: Int, text: String?, flag: Boolean) {
        val service = target as HearService
        if (flag && HearService.switchToOfflineVoice(service)) return

        val voiceId = VoiceConfig.getVoiceId()

        if (!flag && VoiceUtilsKt.isPresetVoice(voiceId)) {
            val modelName = if (!VoiceUtilsKt.isPresetVoice(voiceId)) null else TtsConstants.AarVoice.find(voiceId)?.offlineModelName
            if (modelName == null || !TtsOfflinePackManager.getInstance(service).isAarVoiceReady(modelName)) {
                val intent = Intent("pause")
                intent.putExtra("p1", true)
                service.handleIntent(intent)
                service.clearPending()
                MusicPlayer.getInstance().playErrorSound(service)
                MusicPlayer.getInstance().pause2()
                service.inErrorStatus = true
                service.playState.released = true
                val event = PlayerEvent(0, 0, 30, "show_speaker_dialog", null)
                EventBus.getDefault().post(event)
                return
            }
        }

        val intent = Intent("pause")
        intent.putExtra("p1", true)
        service.handleIntent(intent)
        service.clearPending()
        MusicPlayer.getInstance().playErrorSound(service)
        MusicPlayer.getInstance().pause2()
        val event = PlayerEvent(if (!flag) 1 else 0, 1, 6, "error_tts", null)
        EventBus.getDefault().post(event)
        service.inErrorStatus = true
    }

    fun getDeviceInfo(view: View): JSONObject {
        val outputDeviceStatus: OutputDeviceStatus
        val deviceCategory: DeviceCategory
        // The JSON starts from a zero geometry, and only the noOutputDevice key is added here.
        val jSONObject: JSONObject = ViewGeometry.toJson(0, 0, 0, 0)
        val currentStatus: OutputDeviceStatus = OutputDeviceState.status
        val uiModeManager: UiModeManager? = ScoreFormatter.uiModeManager
        // A missing UiModeManager, or any mode other than normal or television, counts as OTHER.
        deviceCategory = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE
                Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV
                else -> DeviceCategory.OTHER
            }
        } else DeviceCategory.OTHER
        // Only a TV device reports its real output status. Every other category becomes UNKNOWN,
        // so noOutputDevice is true only for a CTV whose status is NOT_DETECTED.
        outputDeviceStatus = if (deviceCategory == DeviceCategory.CTV) currentStatus else OutputDeviceStatus.UNKNOWN
        when (outputDeviceStatus) {
            OutputDeviceStatus.NOT_DETECTED -> {
                try {
                    jSONObject.put("noOutputDevice", true)
                } catch (ignored: JSONException) {
                }
            }
            else -> {
                try {
                    jSONObject.put("noOutputDevice", false)
                } catch (ignored: JSONException) {
                }
            }
        }
        return jSONObject
    }

    // The SmartRefreshLayout members below are the layout's own kernel: they go through its
    // RefreshKernelImpl, which works on the layout's state.
    fun animateToOffset(i: Int): ValueAnimator {
        return (target as SmartRefreshLayout).RefreshKernelImpl().animSpinner(i)
    }

    fun moveContent(i: Int, z2: Boolean) {
        (target as SmartRefreshLayout).RefreshKernelImpl().moveSpinner(i, z2)
    }

    /**
     * For offline or legacy voices, first passes n_2.x an event name and err, ts_id and chapter_id
     * pairs. The vendor prefix is xf when flag is true and wx otherwise; a missing book gives an
     * empty id and chapter 0. The failure handling that follows matches startPlayback, except that
     * the generic path sends no pause intent and posts 0 as the event's second argument.
     */
    override fun setDataSource(msg: String, flag: Boolean) {
        val service = target as HearService
        val voiceId = VoiceConfig.getVoiceId()
        val isOffline = VoiceUtilsKt.isOfflineVoice(voiceId)

        if (isOffline || VoiceUtilsKt.isLegacyVoice(voiceId)) {
            val vendor = if (flag) "xf" else "wx"
            val bean = service.playState.hearBean
            val book = bean?.book
            val errMsg = "${vendor}_no_files"
            val tsId = book?._id ?: ""
            val chapterId = (book?.currChar ?: 0).toString()
            n_2.x("audio_play_fail_local",
                "err", errMsg,
                "ts_id", tsId,
                "chapter_id", chapterId
            )
        }

        if (flag && HearService.switchToOfflineVoice(service)) return

        val vid2 = VoiceConfig.getVoiceId()
        if (!flag && VoiceUtilsKt.isPresetVoice(vid2)) {
            var modelName: String? = null
            if (VoiceUtilsKt.isPresetVoice(vid2)) {
                modelName = TtsConstants.AarVoice.find(vid2)?.offlineModelName
            }
            // A preset voice with no model name is handled the same way as one whose model pack is
            // not ready.
            if (modelName == null || !TtsOfflinePackManager.getInstance(service).isAarVoiceReady(modelName)) {
                val intent = Intent("pause")
                intent.putExtra("p1", true)
                service.handleIntent(intent)
                service.clearPending()
                MusicPlayer.getInstance().playErrorSound(service)
                MusicPlayer.getInstance().pause2()
                service.inErrorStatus = true
                return
            }
        }

        service.clearPending()
        MusicPlayer.getInstance().playErrorSound(service)
        MusicPlayer.getInstance().pause2()
        val event = PlayerEvent(if (!flag) 1 else 0, 0, 6, "error_tts", null)
        EventBus.getDefault().post(event)
        service.inErrorStatus = true
    }

    /**
     * If list is exactly the first elements of target, that many elements are dropped from the
     * front. For example, target [a,b,c] with list [a,b] becomes [c]. Otherwise the first
     * occurrence of each element is removed, and elements not found are skipped. An empty list
     * changes nothing.
     */
    fun removeRecords(list: List<*>) {
        val list2 = target as ArrayList<Any>
        if (list.isNotEmpty()) {
            // The size check comes first so subList is never asked for more elements than target
            // holds.
            if (list2.size < list.size || list2.subList(0, list.size) != list) {
                for (obj in list) {
                    // On this path every element must be a PlayletBehaviorRecord, or the cast
                    // throws.
                    val index = list2.indexOf(obj as PlayletBehaviorRecord).toInt()
                    if (index >= 0) {
                        list2.removeAt(index)
                    }
                }
                return
            }
            val size = list.size
            var i = 0
            while (i < size) {
                list2.removeAt(0)
                i++
            }
        }
    }

    /**
     * A page that has already finished loading is kept. Otherwise the current holder gets a new
     * Chapter for the current chapterIndex, marked ERROR with an empty name.
     */
    override fun onError(e: Throwable) {
        val chapterPageLoader = target as ChapterPageLoader
        val txtChapter = chapterPageLoader.currentHolder().page
        if (txtChapter == null || txtChapter.status != TxtChapter.Status.FINISH) {
            chapterPageLoader.currentHolder().page = Chapter(chapterPageLoader.chapterIndex)
            chapterPageLoader.currentHolder().page.setStatus(TxtChapter.Status.ERROR)
            chapterPageLoader.currentHolder().page.name = ""
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        val continuation = target as CancellableContinuation<Response>
        // The failure resumes the continuation only while it is still active. onResponse below
        // resumes it without this check.
        if (!continuation.isCancelled) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (target as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    /**
     * The subscription is tracked in the loader's CompositeDisposable so it can be disposed with
     * the loader. If that container is null, the subscription goes untracked, and any exception
     * here is swallowed.
     */
    override fun onSubscribe(disposable: Disposable) {
        try {
            val disposables: CompositeDisposable? = (target as ChapterPageLoader).compositeDisposable
            disposables?.add(disposable)
        } catch (ignored: Exception) {
        }
    }

    override fun onSuccess(value: Any) {
        // value must be a Chapter, or the cast throws before setPage runs.
        ChapterPageLoader.setPage(target as ChapterPageLoader, value as Chapter)
    }

    fun setPullState(component: SimpleComponent, pullState: Int) {
        (target as SmartRefreshLayout).RefreshKernelImpl().requestDrawBackgroundFor(component, pullState)
    }

    /**
     * flag true means pause and false means resume. A trace line is written only while a trace id
     * is active.
     */
    override fun pause(flag: Boolean) {
        val traceId = TraceIds.currentTraceId
        if (!traceId.isBlank()) {
            val message = "isp=$flag isPause=${(target as HearService).playState.isPause} mode=${AudioModeManager.mode}"
            TraceIds.logTrace(traceId, "hear_tts_pause_callback", message)
        }

        // A resume that arrives while an interstitial is showing is turned into a pause.
        // pendingShow copies whether interstitials are enabled, and the method returns before any
        // music or state change.
        if (!flag && InterstitialAdManager.getInstance().adShowing) {
            val adManager = InterstitialAdManager.getInstance()
            adManager.pendingShow = adManager.interstitialEnabled
            val service = target as HearService
            val intent = Intent("pause")
            intent.putExtra("p1", true)
            service.handleIntent(intent)
            return
        }

        val service = target as HearService
        val currentEnabled = service.playState.isPause

        // With background music on, a resume restarts the primary MediaPlayer only if it exists
        // and is not already playing. With music off, music is paused for both pause and resume.
        if (SettingsPrefs.isBgMusicOn()) {
            if (flag) {
                MusicPlayer.getInstance().pause2()
            } else {
                val musicPlayer = MusicPlayer.getInstance()
                val mediaPlayer = musicPlayer.primary as MediaPlayer?
                if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                    (musicPlayer.primary as MediaPlayer).setOnPreparedListener(MediaPreparedListener(musicPlayer, 1))
                    (musicPlayer.primary as MediaPlayer).start()
                }
            }
        } else {
            MusicPlayer.getInstance().pause2()
        }

        val playState = service.playState
        // Only a real state change posts the pause event. On a resume where the voice has not
        // matched, any earlier timeout is removed before a new one is posted, so just one
        // 30-second pauseTimeoutTask is pending.
        if (playState.isPause != flag) {
            playState.isPause = flag
            if (!flag) {
                val runnable = service.pauseTimeoutTask
                val handler: Handler = service.mainHandler
                if (!playState.voiceMatched) {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 30000L)
                }
            }
            val event = PlayerEvent(if (!flag) 1 else 0, 0, 20, "pause_0817", "pause-tts")
            EventBus.getDefault().post(event)
        }
        // The pending queue is cleared and the notification updated on every non-interstitial
        // call, even when the state did not change.
        service.clearPending()
        service.updateNotification(flag)
    }

    /**
     * Collects the selected items first and removes them from the favorites store afterwards. It
     * then posts a changed ArrangeTypeChangedEvent, reloads the list and refreshes the delete
     * count and the selection state.
     */
    override fun onConfirm() {
        val activity = target as PlayletCollectManageActivity
        val adapter: PlayletCollectManageAdapter = activity.adapter
        val arrayList = ArrayList<PlayletFavoriteShelfItem>()
        for (item in adapter.items) {
            if (adapter.selectedIds.contains((item as PlayletFavoriteShelfItem).videoId)) {
                arrayList.add(item)
            }
        }
        for (item in arrayList.toTypedArray()) {
            PlayletFavoriteStore.removeFavorite(item.videoId)
        }
        val changedEvent = ArrangeTypeChangedEvent()
        changedEvent.changed = true
        EventBus.getDefault().post(changedEvent)
        activity.loadCollectList()
        activity.updateDeleteCount(activity.adapter.selectedIds.size)
        activity.refreshSelectState()
    }

    fun setRefreshState(refreshState: RefreshState) {
        (target as SmartRefreshLayout).RefreshKernelImpl().setState(refreshState)
    }

    /**
     * target must be an ArrayList; the count is its current size.
     */
    fun getCount(): Int {
        return (target as ArrayList<*>).size
    }
}
