package androidx.media3.exoplayer.analytics

import android.os.Bundle
import android.util.Log
import app.download.DownloadTask
import app.reader.ChapterCache
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.TradPlusSdk
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.beans.hear.ChapterDown
import com.zalratec.belrirel.beans.hear.DownloadBean
import com.zalratec.belrirel.dialog.OnItemSelectListener
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.page.setting.PlayLayout
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import model.RuleModel
import java.io.File

/**
 * App-own synthetic class (R8 merged lambdas, in the media3 analytics package by name only). The
 * kind picks the lambda; target and item are its captured values.
 *
 * - 17: TradPlus global impression listener (target the app, item its AppEventsLogger): every ad
 *   impression is logged to Facebook app events with its revenue.
 * - 19: rule-file callback of the Facebook on-device model downloads ([c]; target the
 *   ModelManager.TaskHandler, item the model weights as a model.RuleModel).
 * - 21: ObservableOnSubscribe of a chapter download (target DownloadTask, item DownloadBean).
 * - 22: flatMap Function fetching one chapter's content (target DownloadTask, item ChapterDown).
 * - 23: the sleep-timer menu's OnItemSelectListener (target PlayLayout, item its options).
 */
class b_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val item: Any?,
) : ObservableOnSubscribe<Any>,
    Function<Any, Any>,
    TradPlusSdk.GlobalImpressionListener,
    OnItemSelectListener {

    // ---- kind 21 ----

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        check(kind == 21) { "b_2 kind $kind is not an ObservableOnSubscribe" }
        val task = target as DownloadTask
        val bean = item as DownloadBean
        val list: List<BookChapter>? = ChapterCache.queryChapters(bean.bookId)
        @Suppress("UNCHECKED_CAST")
        val chapters = task.chapters as java.util.ArrayList<Any>
        if (list != null && list.isNotEmpty()) {
            val start = bean.start.coerceAtLeast(0)
            val end = minOf(bean.end, list.size - 1)
            for (i in start..end) {
                val chapter = list[i]
                // Chapters already cached on disk are not downloaded again.
                if (ChapterCache.hasChapterCache(chapter)) continue
                val down = ChapterDown()
                down.setId(bean.bookId)
                down.setCod(chapter.hcd)
                down.setRemoteId(chapter.remoteId)
                down.setCurrent(chapter.currIndex)
                down.setCurrentName(chapter.durChapterName)
                down.setTitle(chapter.durChapterName)
                down.setUrl(chapter.getRequestUrl(bean.categoryCacheCode))
                chapters.add(down)
            }
        }
        bean.total = chapters.size
        bean.isRight = chapters.isNotEmpty()
        emitter.onNext(bean)
        emitter.onComplete()
    }

    // ---- kind 22 ----

    override fun apply(ignored: Any): Any {
        check(kind == 22) { "b_2 kind $kind is not a Function" }
        val chapter = item as ChapterDown
        return HttpManager.getInstance().getChapterContentV4(chapter.url)
    }

    // ---- kind 17 ----

    override fun onImpressionSuccess(tpAdInfo: TPAdInfo?) {
        val logger = item as? AppEventsLogger ?: return
        val info = tpAdInfo ?: return
        // TradPlus reports eCPM in USD per thousand impressions; one impression is a thousandth.
        val revenue = info.ecpm?.toDoubleOrNull()?.div(1000.0) ?: 0.0
        val params = Bundle()
        params.putString("currency", "USD")
        params.putString("ad_unit_id", info.tpAdUnitId.orEmpty())
        params.putString("ad_source", info.adSourceName.orEmpty())
        params.putString("ad_source_id", info.adSourceId.orEmpty())
        try {
            logger.logEvent("AdImpression", revenue, params)
        } catch (t: Throwable) {
            Log.w("b_2", "impression log failed", t)
        }
    }

    // ---- kind 23 ----

    override fun onSelect(position: Int) {
        val layout = target as PlayLayout
        @Suppress("UNCHECKED_CAST")
        val options = item as ArrayList<CheckData>
        options.forEachIndexed { index, option -> option.isChecked = index == position }
        layout.timerIndex = position
        SettingsPrefs.setTtsTimerSelectedIndex(position)
        // Option order: off, end of chapter, 60, 30, 15 minutes. End of chapter sets no minutes: the
        // service reads the stored index when a chapter ends (AppContainer.setLooping).
        val minutes = when (position) {
            2 -> 60
            3 -> 30
            4 -> 15
            else -> 0
        }
        HearServiceLauncher.setSleepTime(minutes, layout.context)
        layout.timerDialog?.dismiss()
        kotlin.collections.n_2.v("audio_play_edit", "time", position.toString())
    }

    // ---- kind 19 ----

    /**
     * A model task's rule file is on disk (target the Facebook SDK's ModelManager.TaskHandler,
     * item the weights read from the model file): as in the SDK's own download callback, the
     * task gets the model and the rule file, then its post-execute step runs. The SDK keeps the
     * Model constructor and onPostExecute private, so they are reached reflectively.
     */
    fun c(file: File) {
        val task = target as ModelManager.TaskHandler
        val rules = item as RuleModel
        task.ruleFile = file
        try {
            val constructor = Model::class.java.getDeclaredConstructor(Map::class.java)
            constructor.isAccessible = true
            task.model = constructor.newInstance(rules.weights)
            val field = ModelManager.TaskHandler::class.java.getDeclaredField("onPostExecute")
            field.isAccessible = true
            (field.get(task) as Runnable?)?.run()
        } catch (t: Throwable) {
            Log.w("b_2", "model task ${task.useCase} not started", t)
        }
    }
}
