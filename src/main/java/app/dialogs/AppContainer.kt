package app.dialogs

import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import app.ads.ElementParser
import app.ads.ExpressionParser
import app.ads.SdkInitializer
import app.functional.ObjectBiConsumer
import app.functional.ObjectFunction
import app.model.flags.FlagState
import app.playback2.AudioModeManager
import app.playback2.TraceIds
import app.ranges.ScoreFormatter
import app.reader.Chapter
import app.reader.ChapterPageLoader
import bus.EventBus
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
import com.zalratec.belrirel.hearing.AarVoiceLookup
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.OfflinePackManager
import com.zalratec.belrirel.hearing.isLegacyVoice
import com.zalratec.belrirel.hearing.isOfflineVoice
import com.zalratec.belrirel.hearing.isPresetVoice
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
import config.VoiceConfig
import disposable.CompositeDisposable
import disposable.Disposable
import events.ArrangeTypeChangedEvent
import events.PlayerEvent
import functions.ItemListener
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import java.io.IOException
import java.util.Locale
import kotlin.Result
import kotlin.collections.n_2
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.m_2
import app.ui.listeners.MediaPreparedListener
import omidutils.OmidJson
import omidutils.OutputDeviceState
import org.json.JSONException
import org.json.JSONObject
import player.PlayerControl
import player2.MusicPlayer
import reactive.AarVoiceCatalog
import reflect.metadata.NamedAnnotated
import serializer.ValueSerializer
import serialmodule.FactoryProvider
import serialmodule.MarkerItem
import serialmodule.SerializerProvider
import ads.interstitial.InterstitialAdManager

/**
 * Every member casts target to a different type, such as DaoSession, HearService,
 * SmartRefreshLayout, ArrayList or ChapterPageLoader. Calling a method on a container whose target
 * is another type throws ClassCastException.
 */
class AppContainer(var target: Any?) : ConfirmCallback, HttpCallback, PlayerControl, MarkerItem, ISAdQualityAdListener, ElementParser, ObjectFunction, ObjectBiConsumer, AarVoiceCatalog {

    constructor() : this(null)

    companion object {
        @JvmField
        var instance: AppContainer? = null

        // Lazily opens the database and caches the DAO session.
        @JvmStatic
        fun getSession(): DaoSession {
            // The second null check inside the lock stops two threads that both saw null from each
            // opening the database.
            if (instance == null) {
                synchronized(AppContainer::class.java) {
                    if (instance == null) {
                        val container = AppContainer()
                        val db: SQLiteDatabase = AnalyticsTracker(TingShuApp.instance, "data", null).writableDatabase
                        db.setLocale(Locale.CHINESE)
                        // target is assigned before the container is stored in instance. So the
                        // container held in instance has its session set.
                        container.target = DaoMaster(db).newSession()
                        instance = container
                    }
                }
            }
            return instance!!.target as DaoSession
        }
    }

    override fun addContextual(kClass: NamedAnnotated, serializer: ValueSerializer) {
        (target as kotlinx.serialization.modules.a_2).j(kClass, SerializerProvider(serializer), true)
    }

    /**
     * The key is target applied to value. Two values with the same key keep only the later one,
     * because put overwrites.
     */
    override fun accept(map: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>).put((target as ObjectFunction).apply(value), value)
    }

    override fun adClosed(id: String?, type: ISAdQualityAdType?) {
        val listener = (target as SdkInitializer).sdk.adListener
        listener?.adClosed(id, type)
    }

    override fun adDisplayed(id: String?, type: ISAdQualityAdType?) {
        val listener = (target as SdkInitializer).sdk.adListener
        listener?.adDisplayed(id, type)
    }

    override fun apply(value: Any?): Any? {
        // Class.cast passes null through and throws ClassCastException for a value of another
        // type.
        return (target as Class<*>).cast(value)
    }

    override fun addPolymorphic(baseClass: NamedAnnotated, subClass: NamedAnnotated, serializer: ValueSerializer) {
        (target as kotlinx.serialization.modules.a_2).i(baseClass, subClass, serializer, true)
    }

    override fun addDefaultProvider(baseClass: NamedAnnotated, provider: ItemListener) {
        (target as kotlinx.serialization.modules.a_2).e(baseClass, provider, true)
    }

    override fun cancel() {}

    override fun onEvent(hearPos: Int, type: Int, text: String?) {
        val hearManager = HearManager.getInstance()
        val bean = hearManager.hearBean
        if (bean != null) {
            val currChar = bean.book.currChar
            val book: HearBook = bean.book
            book.hearPos = hearPos
            hearManager.hearBean = bean
            val bookId = bean.bookId
            // The current book id is saved in preferences and the book is saved on the pool. Both
            // happen after hearPos is updated, so the stored copy has the new position.
            PrefsHelper.getInstance(TingShuApp.instance).putString("HearBook081501", bookId)
            ThreadUtils.executeOnPool(HearBookSaveTask(book, 1))
        }
        // The event is posted even when no book is loaded. Null text is sent as an empty string.
        EventBus.getDefault().post(PlayerEvent(type, 0, 20, "captions", text ?: ""))
    }

    override fun destroy() {}

    override fun parse(list: ArrayList<*>): Any? {
        return (target as ExpressionParser).parse(list)
    }

    override fun setLooping(flag: Boolean) {
        val service = target as HearService
        val e = service.playState.nextChar
        // A negative nextChar means there is no next chapter, so the book is finished rather than
        // advanced.
        if (e >= 0) {
            val intent = Intent("chapter_go")
            intent.putExtra("p1", e)
            intent.putExtra("p2", flag)
            service.handleIntent(intent)
        } else {
            service.onBookFinished()
        }
    }

    override fun addDefaultFallback(baseClass: NamedAnnotated, provider: ItemListener) {
        (target as kotlinx.serialization.modules.a_2).f(baseClass, provider, true)
    }

    override fun addContextualFactory(kClass: NamedAnnotated, provider: ItemListener) {
        (target as kotlinx.serialization.modules.a_2).j(kClass, FactoryProvider(provider), true)
    }

    override fun startPlayback(type: Int, text: String?, flag: Boolean) {
        val service = target as HearService
        // When flag is set and ensureVoiceReady returns true, nothing else runs.
        if (flag && HearService.ensureVoiceReady(service)) return

        val voiceId = VoiceConfig.currentVoice()

        // For a preset voice whose offline model is missing or not ready, playback is stopped,
        // marked released, and the speaker dialog is requested. The method returns before the
        // generic error_tts path below runs.
        if (!flag && isPresetVoice(voiceId)) {
            val modelName = if (!isPresetVoice(voiceId)) null else AarVoiceLookup.find(voiceId!!).offlineModelName
            if (modelName == null || !OfflinePackManager.getInstance(service).isModelReady(modelName)) {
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

        // Every path that gets past the early returns ends in the error state. The event carries 1
        // when flag is false and 0 otherwise.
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
        val jSONObject: JSONObject = OmidJson.create(0, 0, 0, 0)
        val currentStatus: OutputDeviceStatus = OutputDeviceState.status
        val uiModeManager: UiModeManager? = ScoreFormatter.uiModeManager
        deviceCategory = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE
                Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV
                else -> DeviceCategory.OTHER
            }
        } else DeviceCategory.OTHER
        // Output status is only reported for television devices; every other category is UNKNOWN.
        // So noOutputDevice is true only for a television with no output device detected.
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

    fun animateToOffset(i: Int): ValueAnimator {
        val smartRefreshLayout = target as SmartRefreshLayout
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.z, smartRefreshLayout.f)
    }

    fun moveContent(i: Int, z2: Boolean) {
        val smartRefreshLayout = target as SmartRefreshLayout
        val z = smartRefreshLayout.G
        val z4 = smartRefreshLayout.F
        val f = smartRefreshLayout.o0
        val f2 = smartRefreshLayout.n0
        val smartRefreshKernel = smartRefreshLayout.v0
        // An unchanged offset is ignored unless the header or footer reports f(). In that case it
        // is pushed through again anyway.
        if (smartRefreshLayout.b == i) {
            val spinnerComponent = smartRefreshLayout.q0
            if (spinnerComponent == null || !spinnerComponent.f()) {
                val headerInsetComponent = smartRefreshLayout.r0
                if (headerInsetComponent == null || !(headerInsetComponent as SimpleComponent).f()) {
                    return
                }
            }
        }
        // Keep the previous offset before overwriting it. The blocks below use it to send one last
        // update to a header or footer whose side the offset has just left.
        val i2 = smartRefreshLayout.b
        smartRefreshLayout.b = i
        if (z2) {
            val x0 = smartRefreshLayout.x0
            if (x0.isDragging || x0.isOpening) {
                // The same rule applies here: a ratio below 10 is scaled by the header or footer
                // height, otherwise it is taken as pixels. A header ratio of 2.5 on a height of 80
                // means a pull must pass 200 before ReleaseToRefresh is set.
                val f3 = if (f2 < 10.0f) smartRefreshLayout.f0 * f2 else f2
                val f322 = if (f < 10.0f) smartRefreshLayout.h0 * f else f
                if (i > f3) {
                    if (smartRefreshLayout.w0 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshKernel.setRefreshState(RefreshState.ReleaseToRefresh)
                    }
                } else if (-i > f322 && !smartRefreshLayout.T) {
                    smartRefreshKernel.setRefreshState(RefreshState.ReleaseToLoad)
                } else if (i < 0 && !smartRefreshLayout.T) {
                    smartRefreshKernel.setRefreshState(RefreshState.PullUpToLoad)
                } else if (i > 0) {
                    smartRefreshKernel.setRefreshState(RefreshState.PullDownToRefresh)
                }
            }
        }
        val spinnerKernel = smartRefreshLayout.s0
        val flagState = FlagState.DEFAULT
        if (spinnerKernel != null) {
            var flag = false
            var heightOffset = 0
            if (i >= 0) {
                if (smartRefreshLayout.l(z4, smartRefreshLayout.q0)) {
                    flag = true
                    heightOffset = i
                } else if (i2 < 0) {
                    flag = true
                    heightOffset = 0
                }
            }
            if (i <= 0) {
                if (smartRefreshLayout.l(z, smartRefreshLayout.r0)) {
                    flag = true
                    heightOffset = i
                } else if (i2 > 0) {
                    flag = true
                    heightOffset = 0
                }
            }
            if (flag) {
                spinnerKernel.d(heightOffset, smartRefreshLayout.s, smartRefreshLayout.t)
                if (smartRefreshLayout.T && smartRefreshLayout.U && smartRefreshLayout.H) {
                    val spinnerComponent2 = smartRefreshLayout.r0
                    if (spinnerComponent2 != null && spinnerComponent2.getSpinnerStyle() == flagState && smartRefreshLayout.k(smartRefreshLayout.C)) {
                        // The translation is clamped to zero or more, so a pull-down offset never
                        // moves this view upward.
                        smartRefreshLayout.r0.getView().setTranslationY(Math.max(0, heightOffset).toFloat())
                    }
                }
                val flagState2 = FlagState.OFF
                val headerComponent = smartRefreshLayout.q0
                val headerOverlay = (smartRefreshLayout.D && headerComponent != null && headerComponent.getSpinnerStyle() == flagState2) || smartRefreshLayout.z0 != 0
                val footerComponent = smartRefreshLayout.r0
                val footerOverlay = (smartRefreshLayout.E && footerComponent != null && footerComponent.getSpinnerStyle() == flagState2) || smartRefreshLayout.A0 != 0
                // Redraw only when an overlaid header or footer is on the side being moved now, or
                // was on it before this move.
                if (headerOverlay && (heightOffset >= 0 || i2 > 0) || footerOverlay && (heightOffset <= 0 || i2 < 0)) {
                    smartRefreshLayout.invalidate()
                }
            }
        }
        val spinnerComponent3 = smartRefreshLayout.q0
        // This also runs when the offset just went negative (i2 > 0). The header then gets a final
        // update with max clamped to 0, not a negative height.
        if ((i >= 0 || i2 > 0) && spinnerComponent3 != null) {
            val max = max(i, 0)
            val headerHeight = smartRefreshLayout.f0
            val l0 = smartRefreshLayout.l0
            val offset = if (l0 < 10.0f) l0 * headerHeight else l0
            val offsetInt = offset.toInt()
            // Values below 10 are read as a multiple of the header height, larger ones as pixels.
            // With f2 = 2.0 and height 100 the threshold is 200, so a pull of 150 gives a percent
            // of 0.75; with f2 = 150 the threshold is 150 pixels.
            val percent = max * 1.0f / (if (f2 < 10.0f) f2 * headerHeight else f2)
            val kernelAnimators = smartRefreshLayout.B
            if (smartRefreshLayout.k(kernelAnimators) || (smartRefreshLayout.w0 == RefreshState.RefreshFinish && !z2)) {
                // The component is only moved and notified when the offset actually changed.
                // Repeated calls with the same offset do not re-lay out the view.
                if (i2 != smartRefreshLayout.b) {
                    if (spinnerComponent3.getSpinnerStyle() == flagState) {
                        spinnerComponent3.getView().setTranslationY(smartRefreshLayout.b.toFloat())
                        if (smartRefreshLayout.z0 != 0 && smartRefreshLayout.t0 != null && !smartRefreshLayout.l(z4, smartRefreshLayout.q0)) {
                            smartRefreshLayout.invalidate()
                        }
                    } else if (spinnerComponent3.getSpinnerStyle().reservedSpace) {
                        val spinnerComponent4 = smartRefreshLayout.q0
                        val view = spinnerComponent4.getView()
                        val layoutParams = view.layoutParams
                        val marginLayoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else SmartRefreshLayout.J0
                        val load_margin = view.measuredWidth
                        // The view is re-measured to the space between its margins, clamped at 0.
                        // With b = 120 and top and bottom margins of 10 each, the height is 100.
                        val targetHeight = max(smartRefreshLayout.b - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0)
                        view.measure(View.MeasureSpec.makeMeasureSpec(load_margin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY))
                        val leftMargin = marginLayoutParams.leftMargin
                        val topMargin = marginLayoutParams.topMargin + smartRefreshLayout.j0
                        view.layout(leftMargin, topMargin, view.measuredWidth + leftMargin, view.measuredHeight + topMargin)
                    }
                    spinnerComponent3.h(z2, max, headerHeight, offsetInt, percent)
                }
                if (z2 && spinnerComponent3.f()) {
                    val dragX = smartRefreshLayout.j.toInt()
                    val width = smartRefreshLayout.getWidth()
                    // Dividing by 1 when the width is 0 avoids a division by zero before the
                    // layout has been measured.
                    val dragPercent = smartRefreshLayout.j / (if (width == 0) 1 else width)
                    smartRefreshLayout.q0.e(dragPercent, dragX, width)
                }
            }
        }
        val spinnerInsetComponent = smartRefreshLayout.r0
        if ((i <= 0 || i2 < 0) && (spinnerInsetComponent != null)) {
            // The footer works with the positive size of a negative offset: i = -80 gives 80, and
            // any positive i gives 0.
            val max2 = -min(i, 0)
            val footerHeight = smartRefreshLayout.h0
            val m0 = smartRefreshLayout.m0
            val f5 = if (m0 < 10.0f) m0 * footerHeight else m0
            val i4 = f5.toInt()
            val f6 = max2 * 1.0f / (if (f < 10.0f) f * footerHeight else f)
            val kernelAnimators2 = smartRefreshLayout.C
            if (smartRefreshLayout.k(kernelAnimators2) || (smartRefreshLayout.w0 == RefreshState.LoadFinish && !z2)) {
                if (i2 != smartRefreshLayout.b) {
                    if (spinnerInsetComponent.getSpinnerStyle() == flagState) {
                        spinnerInsetComponent.getView().setTranslationY(smartRefreshLayout.b.toFloat())
                        if (smartRefreshLayout.A0 != 0 && smartRefreshLayout.t0 != null && !smartRefreshLayout.l(z, smartRefreshLayout.r0)) {
                            smartRefreshLayout.invalidate()
                        }
                    } else if (spinnerInsetComponent.getSpinnerStyle().reservedSpace) {
                        val spinnerComponent5 = smartRefreshLayout.r0
                        val view2 = spinnerComponent5.getView()
                        val layoutParams2 = view2.layoutParams
                        val marginLayoutParams2 = if (layoutParams2 is ViewGroup.MarginLayoutParams) layoutParams2 else SmartRefreshLayout.J0
                        val load_margin = view2.measuredWidth
                        val targetHeight = max(-smartRefreshLayout.b - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0)
                        view2.measure(View.MeasureSpec.makeMeasureSpec(load_margin, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY))
                        val leftMargin2 = marginLayoutParams2.leftMargin
                        // The footer is anchored at the bottom. Its bottom edge sits at the layout
                        // height minus k0, plus the top margin, and it grows upward by its
                        // measured height.
                        val f8 = marginLayoutParams2.topMargin + (smartRefreshLayout.getMeasuredHeight() - smartRefreshLayout.k0)
                        view2.layout(leftMargin2, f8 - view2.measuredHeight, view2.measuredWidth + leftMargin2, f8)
                    }
                    (spinnerInsetComponent as SimpleComponent).h(z2, max2, footerHeight, i4, f6)
                }
                if (z2 && (smartRefreshLayout.r0 as SimpleComponent).f()) {
                    val dragX = smartRefreshLayout.j.toInt()
                    val width = smartRefreshLayout.getWidth()
                    val dragPercent = smartRefreshLayout.j / (if (width == 0) 1 else width)
                    (smartRefreshLayout.r0 as SimpleComponent).e(dragPercent, dragX, width)
                }
            }
        }
    }

    override fun setDataSource(msg: String, flag: Boolean) {
        val service = target as HearService
        val voiceId = VoiceConfig.currentVoice()
        val isOffline = isOfflineVoice(voiceId)

        if (isOffline || isLegacyVoice(voiceId)) {
            // Only offline or legacy voices log a local-files failure. Without a book, ts_id is
            // empty and chapter_id is "0".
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

        if (flag && HearService.ensureVoiceReady(service)) return

        val vid2 = VoiceConfig.currentVoice()
        if (!flag && isPresetVoice(vid2)) {
            var modelName: String? = null
            if (isPresetVoice(vid2)) {
                modelName = AarVoiceLookup.find(vid2!!).offlineModelName
            }
            if (modelName == null || !OfflinePackManager.getInstance(service).isModelReady(modelName)) {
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

        // Unlike startPlayback, this path sends no "pause" intent. The preset-model branch above
        // also returns without posting any event.
        service.clearPending()
        MusicPlayer.getInstance().playErrorSound(service)
        MusicPlayer.getInstance().pause2()
        val event = PlayerEvent(if (!flag) 1 else 0, 0, 6, "error_tts", null)
        EventBus.getDefault().post(event)
        service.inErrorStatus = true
    }

    fun removeRecords(list: List<*>) {
        val list2 = target as ArrayList<Any>
        if (list.isNotEmpty()) {
            // Fast path: when list is exactly the first elements of list2, those elements are
            // removed from the front. Otherwise each record is removed by its first match. Records
            // that are absent are skipped, and a record listed twice removes two occurrences.
            if (list2.size < list.size || list2.subList(0, list.size) != list) {
                for (obj in list) {
                    // Every element must be a PlayletBehaviorRecord, or this cast throws.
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

    override fun onError(e: Throwable?) {
        val chapterPageLoader = target as ChapterPageLoader
        val txtChapter = chapterPageLoader.getCurrentPage().chapter
        // A chapter that already finished loading keeps its content. Otherwise it is replaced by
        // an unnamed placeholder marked ERROR.
        if (txtChapter == null || txtChapter.status != TxtChapter.Status.FINISH) {
            chapterPageLoader.getCurrentPage().chapter = Chapter(chapterPageLoader.chapterSource)
            chapterPageLoader.getCurrentPage().chapter.setStatus(TxtChapter.Status.ERROR)
            chapterPageLoader.getCurrentPage().chapter.name = ""
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        val continuation = target as kotlinx.coroutines.l_2
        if (kotlinx.coroutines.l_2.g.get(continuation) !is m_2) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (target as kotlinx.coroutines.l_2).resumeWith(Result.success(response))
    }

    override fun onSubscribe(disposable: Disposable) {
        try {
            // Failures are swallowed, and a null set leaves the disposable untracked. In both
            // cases it is not disposed with the loader.
            val disposables: CompositeDisposable? = (target as ChapterPageLoader).disposables
            disposables?.add(disposable)
        } catch (ignored: Exception) {
        }
    }

    override fun onSuccess(value: Any?) {
        ChapterPageLoader.onChapterLoaded(target as ChapterPageLoader, value as Chapter)
    }

    fun setPullState(component: SimpleComponent, pullState: Int) {
        val layout = target as SmartRefreshLayout
        // The Paint is created lazily and only for a non-zero state. Resetting to 0 never
        // allocates one.
        if (layout.t0 == null && pullState != 0) {
            layout.t0 = Paint()
        }
        // A component that is neither the header nor the footer is ignored.
        if (component.equals(layout.q0)) {
            layout.z0 = pullState
        } else if (component.equals(layout.r0)) {
            layout.A0 = pullState
        }
    }

    override fun pause(flag: Boolean) {
        val traceId = TraceIds.traceId
        if (!kotlin.text.n_2.X(traceId)) {
            val message = "isp=$flag isPause=${(target as HearService).playState.enabled} mode=${AudioModeManager.mode}"
            TraceIds.log(traceId, "hear_tts_pause_callback", message)
        }

        // A resume while an interstitial is showing is turned into a forced pause. pendingShow
        // records whether interstitials are enabled, so it can be acted on after the ad.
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
        val currentEnabled = service.playState.enabled

        // Background music keeps playing only on resume with the setting on. It restarts only if a
        // primary player exists and is not already playing. Every other case pauses it.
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
        // The event is posted only when the state really changes. clearPending and the
        // notification update below run on every call.
        if (playState.enabled != flag) {
            playState.enabled = flag
            if (!flag) {
                val runnable = service.pauseTimeoutTask
                val handler: Handler = service.mainHandler
                // Any earlier timeout is removed first so only one is pending. It fires 30000 ms
                // (30 s) after a resume while the voice is not matched.
                if (!playState.voiceMatched) {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 30000L)
                }
            }
            val event = PlayerEvent(if (!flag) 1 else 0, 0, 20, "pause_0817", "pause-tts")
            EventBus.getDefault().post(event)
        }
        service.clearPending()
        service.updateNotification(flag)
    }

    override fun onConfirm() {
        val activity = target as PlayletCollectManageActivity
        val adapter: PlayletCollectManageAdapter = activity.adapter
        val arrayList = ArrayList<PlayletFavoriteShelfItem>()
        for (item in adapter.items) {
            if (adapter.selectedIds.contains(item.getVideoId())) {
                arrayList.add(item)
            }
        }
        // Removal runs over a separate list of the selected items, not over adapter.items itself.
        for (item in arrayList.toTypedArray()) {
            PlayletFavoriteStore.removeFavorite(item.getVideoId())
        }
        val changedEvent = ArrangeTypeChangedEvent()
        changedEvent.changed = true
        EventBus.getDefault().post(changedEvent)
        // The list is reloaded after the event, then the delete count and selection UI are
        // refreshed from the adapter's current selection.
        activity.loadCollectList()
        activity.updateDeleteCount(activity.adapter.selectedIds.size)
        activity.refreshSelectState()
    }

    fun setRefreshState(refreshState: RefreshState) {
        val layout = target as SmartRefreshLayout
        val h = layout.H
        when (refreshState) {
            RefreshState.None -> {
                // A None request animates back to 0 while an offset remains. Otherwise the state
                // is set directly, unless it is already None.
                if (layout.w0 == RefreshState.None || layout.b != 0) {
                    if (layout.b != 0) {
                        animateToOffset(0)
                    }
                } else {
                    layout.n(RefreshState.None)
                }
            }

            RefreshState.PullDownToRefresh -> {
                // When the request can't be applied right now, it is kept with setViceState
                // instead of changing the main state.
                if (layout.w0.isOpening || !layout.k(layout.B)) {
                    layout.setViceState(RefreshState.PullDownToRefresh)
                } else {
                    layout.n(RefreshState.PullDownToRefresh)
                }
            }

            RefreshState.PullUpToLoad -> {
                if (layout.k(layout.C) &&
                    !(layout.w0.isOpening || layout.w0.isFinishing || layout.T && h && layout.U)
                ) {
                    layout.n(RefreshState.PullUpToLoad)
                } else {
                    layout.setViceState(RefreshState.PullUpToLoad)
                }
            }

            RefreshState.PullDownCanceled -> {
                if (layout.w0.isOpening || !layout.k(layout.B)) {
                    layout.setViceState(RefreshState.PullDownCanceled)
                } else {
                    layout.n(RefreshState.PullDownCanceled)
                    // A canceled pull is applied, then immediately followed by a None request, so
                    // the layout settles back.
                    setRefreshState(RefreshState.None)
                }
            }

            RefreshState.PullUpCanceled -> {
                if (!layout.k(layout.C) || layout.w0.isOpening || layout.T && h && layout.U) {
                    layout.setViceState(RefreshState.PullUpCanceled)
                } else {
                    layout.n(RefreshState.PullUpCanceled)
                    setRefreshState(RefreshState.None)
                }
            }

            RefreshState.ReleaseToRefresh -> {
                if (layout.w0.isOpening || !layout.k(layout.B)) {
                    layout.setViceState(RefreshState.ReleaseToRefresh)
                } else {
                    layout.n(RefreshState.ReleaseToRefresh)
                }
            }

            RefreshState.ReleaseToLoad -> {
                if (layout.k(layout.C) &&
                    !(layout.w0.isOpening || layout.w0.isFinishing || layout.T && h && layout.U)
                ) {
                    layout.n(RefreshState.ReleaseToLoad)
                } else {
                    layout.setViceState(RefreshState.ReleaseToLoad)
                }
            }

            RefreshState.ReleaseToTwoLevel -> {
                if (layout.w0.isOpening || !layout.k(layout.B)) {
                    layout.setViceState(RefreshState.ReleaseToTwoLevel)
                } else {
                    layout.n(RefreshState.ReleaseToTwoLevel)
                }
            }

            RefreshState.RefreshReleased -> {
                if (layout.w0.isOpening || !layout.k(layout.B)) {
                    layout.setViceState(RefreshState.RefreshReleased)
                } else {
                    layout.n(RefreshState.RefreshReleased)
                }
            }

            RefreshState.LoadReleased -> {
                if (layout.w0.isOpening || !layout.k(layout.C)) {
                    layout.setViceState(RefreshState.LoadReleased)
                } else {
                    layout.n(RefreshState.LoadReleased)
                }
            }

            // Refreshing and Loading go through the dedicated setters, each called with true.
            RefreshState.Refreshing -> layout.setStateRefreshing(true)
            RefreshState.Loading -> layout.setStateLoading(true)
            else -> layout.n(refreshState)
        }
    }

    fun getCount(): Int {
        return (target as ArrayList<*>).size
    }
}
