@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.AppUtils
import kotlin.collections.n_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.CategoryItem
import app.viewgeometry.ViewGeometry
import app.device.OutputDeviceHolder
import app.dispatch2.HeaderTask
import app.functional.Action
import app.functional.ObjectConsumer
import app.page.ItemPage
import app.page.ItemPageAll
import app.page.ItemPageWithLimit
import app.reader.BookDao
import io.reactivex.internal.functions.ObjectHelper
import app.source.ItemSource
import app.tags.TagListener
import app.tasks.CallbackTask
import ads.interstitial.InterstitialAdManager
import com.facebook.FacebookSdk
import com.iab.omid.library.tradplus.adsession.DeviceCategory
import com.iab.omid.library.tradplus.adsession.OutputDeviceStatus
import com.ironsource.adqualitysdk.sdk.StringFog
import com.listenxs.txsplayer.R
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.zalratec.belrirel.databinding.ItemRecommendDramaBinding
import com.zalratec.belrirel.databinding.ItemVideoDetailBinding
import com.zalratec.belrirel.dialog.ConfirmDialog
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearing.AddBookCallback
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.HearManager
import voice.VoiceConfig
import com.zalratec.belrirel.ui.activity.BookInfoActivity
import com.zalratec.belrirel.ui.activity.TagActivity
import com.zalratec.belrirel.utils.ToastUtils
import java.util.Objects
import java.io.InputStream
import java.util.PriorityQueue
import kotlinx.serialization.json.internal.CharsetReader
import org.json.JSONException
import org.json.JSONObject
import player2.MusicPlayer

class ItemHolderBinding(
    val target: Any,
    val kind: Int
) : ItemSource, TagListener, ObjectConsumer {

    constructor(kind: Int) : this(
        if (kind == 11) PrefsHelper(
            11,
            false
        ) else FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences",
            0
        ),
        kind
    )

    fun buildOutputInfo(builder: View?): JSONObject {
        var isEmpty = false
        val j = ViewGeometry.toJson(0, 0, 0, 0)
        val am = AppUtils.uiModeManager
        val uiMode = if (am != null) {
            when (am.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> DeviceCategory.MOBILE
                Configuration.UI_MODE_TYPE_TELEVISION -> DeviceCategory.CTV
                else -> DeviceCategory.OTHER
            }
        } else {
            DeviceCategory.OTHER
        }
        // The output device status is only known on TV devices.
        val status = if (uiMode == DeviceCategory.CTV)
            OutputDeviceHolder.status
        else
            OutputDeviceStatus.UNKNOWN
        when (status) {
            OutputDeviceStatus.NOT_DETECTED -> isEmpty = true
            else -> {}
        }
        try {
            j.put("noOutputDevice", isEmpty)
        } catch (ignored: JSONException) {
        }
        return j
    }

    constructor(inputStream: InputStream) : this(
        CharsetReader(
            inputStream,
            Charsets.UTF_8
        ),
        9
    )

    override fun create(): ItemPage {
        val itemList = target as ArrayList<*>
        return if ((itemList[0] as CategoryItem).isHeader) {
            ItemPageWithLimit(itemList, 1)
        } else {
            ItemPageAll(
                itemList
            )
        }
    }

    /** Kind 12: the stored events read for an event session's next batch; none read ends the pause. */
    fun onItemsUpdated(items: ArrayList<*>) {
        val session = target as AdSession2
        if (items.isEmpty()) {
            AdSession2.resume(session)
            return
        }
        @Suppress("UNCHECKED_CAST")
        AdSession2.sendBatch(session, items as ArrayList<Any?>, ReaderCallbackWrapper(this, 12))
    }

    /** Kind 12: reading the stored events failed, which counts as finding none. */
    fun onResult(items: ArrayList<Any?>) {
        onItemsUpdated(items)
    }

    override fun onTagClick(position: Int, tag: String) {
        n_2.v(
            "ts_intro_click",
            "tags", tag
        )
        target as BookInfoActivity
        val intent = Intent(target, TagActivity::class.java)
        intent.putExtra("CATEKEY", tag)
        intent.putExtra("SEXKEY", target.gender)
        target.startActivity(intent)
    }

    override fun resumeItems(): List<*> {
        return target as ArrayList<*>
    }

    override fun canResume(): Boolean {
        val itemList = target as ArrayList<*>
        return itemList.size == 1 && (itemList[0] as CategoryItem).isHeader
    }

    val playerRoot: View

        get() {
            return when (kind) {
                6 -> (target as ItemVideoDetailBinding).playerLayout.findViewById<View>(
                    R.id.player_view
                )

                else -> (target as ItemRecommendDramaBinding).playerLayout.findViewById<View>(
                    R.id.player_view
                )
            }
        }

    val layout: ConstraintLayout?

        get() {
            return when (kind) {
                6 -> (target as ItemVideoDetailBinding).errorLayout
                else -> (target as ItemRecommendDramaBinding).errorLayout
            }
        }

    val errorIcon: ImageView

        get() {
            return when (kind) {
                6 -> (target as ItemVideoDetailBinding).errorIcon
                else -> (target as ItemRecommendDramaBinding).errorIcon
            }
        }

    val root: ConstraintLayout

        get() {
            return when (kind) {
                6 -> (target as ItemVideoDetailBinding).root
                else -> (target as ItemRecommendDramaBinding).root
            }
        }

    fun notifyData(hasNext: Boolean) {
        target as PlayerDialog
        if (!target.hearHelper.isPause) {
            if (hasNext) {
                HearServiceLauncher.playChapter(target.context, target.hearHelper.nextChar, true)
                return
            }
            MusicPlayer.getInstance().playFinishSound(target.context)
            ToastUtils.showToastRes(
                R.string.novel_end
            )
            return
        }
        if (!hasNext) {
            InterstitialAdManager.getInstance().showInterstitial(target.activity, "mob_insert_audio_end_show", true, null)
        } else {
            HearServiceLauncher.playChapter(target.context, target.hearHelper.nextChar, true)
        }
    }

    fun getPlayerCover(): ImageView {
        return when (kind) {
            6 -> (target as ItemVideoDetailBinding).playerCover
            else -> (target as ItemRecommendDramaBinding).playerCover
        }
    }

    fun onTimeBarSubmit() {
        target as PlayerDialog
        target.resetPlayback()
        val current = target.hearHelper.hearBean
        if (current == null) {
            PlayDialogHelper.getInstance().dismissDialog()
            return
        }
        val book = current.book
        if (BookDao.isOnShelf(
                book._id
            )
        ) {
            PlayDialogHelper.getInstance().dismissDialog()
            return
        }
        // Offer to add the book to the collection.
        val confirmDialog = ConfirmDialog(target.context)
        confirmDialog.contentText.setText(
            R.string.collectdesc
        )
        confirmDialog.confirmButton.setText(
            R.string.collectit
        )
        confirmDialog.showTitle(R.string.collectbook)
        confirmDialog.setCallback(AddBookCallback(book))
        confirmDialog.show()
    }

    fun onResumeSuccess(task: DownloadTask, headers: Map<*, *>) {
        Objects.toString(headers)
        target as Handler
        target.post(
            HeaderTask(
                task,
                headers
            )
        )
    }

    fun onResumeFailed(
        task: DownloadTask,
        info: BreakpointInfo,
        cause: ResumeFailedCause
    ) {
        OkDownload.with()
        target as Handler
        target.post(
            CallbackTask(
                task,
                info,
                cause,
                3
            )
        )
    }

    fun reportImpression(task: DownloadTask, code: Int, headers: Map<*, *>) {
        Objects.toString(headers)
        target as Handler
        target.post(
            HeaderTask(
                task,
                code,
                headers,
                1
            )
        )
    }

    fun onDownloadError(
        task: DownloadTask,
        endCause: EndCause,
        error: Exception?
    ) {
        if (endCause == EndCause.ERROR) {
            Objects.toString(endCause)
            Objects.toString(error)
        }
        OkDownload.with()
        target as Handler
        target.post(
            CallbackTask(
                task,
                endCause,
                error,
                2
            )
        )
    }

    override fun accept(value: Any?) {
        when (kind) {
            13 -> {
                (target as Action).run()
            }

            else -> {
                val error = value as Throwable?
                ObjectHelper.requireNonNull(error, "error is null")
                (target as ObjectConsumer).accept(
                    io.reactivex.Notification.createOnError<Any>(
                        error!!
                    )
                )
            }
        }
    }

    val timeBarTip: TextView

        get() {
            return when (kind) {
                6 -> (target as ItemVideoDetailBinding).timeBarTip
                else -> (target as ItemRecommendDramaBinding).timeBarTip
            }
        }

    // Returns the reader's byte buffer to the shared pool unless the pool is full.
    fun onCheckFitWindow() {
        (target as CharsetReader).release()
    }

    fun applyVoice(i: Int) {
        target as PlayerDialog
        VoiceConfig.setVoiceId(HearManager.getInstance().checkItems[i].onLineType)
        HearServiceLauncher.sendAction(target.context, "pronunciation_change")
    }

    fun setBookList(list: ArrayList<*>?) {
        try {
            if (list != null && list.isNotEmpty()) {
                val priorityQueue = PriorityQueue<QueuedEvent>()
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index]
                    index++
                    priorityQueue.add(QueuedEvent(item as ReportEvent))
                }
                val pending = ArrayList<QueuedEvent>()
                var queued: QueuedEvent? = priorityQueue.poll()
                while (queued != null) {
                    val reporter = target as EventReporter
                    val config = ConfigStore.getConfig()
                    val data = synchronized(queued!!) { queued!!.event.data }
                    val key = data.optString(StringFog.decrypt("", ""))
                    val userId = reporter.userId
                    val filter: EventFilter? = if (key != null) {
                        config.getEventFilters()[key]
                    } else {
                        null
                    }
                    if (filter != null && filter.matches(userId)) {
                        val listener = (target as EventReporter).listener
                        val event = queued.event
                        MainThreadTask.getHandler().post(FilteredEventTask(listener, event))
                    } else {
                        if (TextUtils.isEmpty(queued.getReportId())) {
                            queued.setReportId((target as EventReporter).settings.identity.getId())
                        }
                        pending.add(queued)
                    }
                    queued = priorityQueue.poll()
                }
                if (pending.isNotEmpty()) {
                    EventReporter.send(target as EventReporter, pending, MainThreadTask(this, 12))
                }
                return
            }
            EventReporter.complete(target as EventReporter)
            return
        } catch (e: Exception) {
            EventReporter.complete(target as EventReporter)
            return
        }
    }

}
