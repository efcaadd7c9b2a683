/*
 * Keeps one shared listening state for the app: the current book (currentBean) with its cached
 * chapter list, voice choices for a check list, and counters of listening time. The hearBean
 * getter rebuilds the book from the id saved under "HearBook081501" when none is held, and merges
 * chapterList into it. setBook and setCurrentChar change that pair, save the id again and queue a
 * HearBookSaveTask. updateTtsTime is called once per tick; it moves a per-day TTSTime record
 * forward through LocalData and adds to day and all-time totals held in preferences.
 */
package com.zalratec.belrirel.hearutil

import android.content.Context
import android.content.SharedPreferences
import app.cache2.CacheManager
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.TTSTime
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.beans.hear.HearBean
import com.zalratec.belrirel.hearing.TtsConstants
import com.zalratec.belrirel.hearing.VoiceCatalog
import com.zalratec.belrirel.hearing.VoiceUi
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DateUtils
import com.zalratec.belrirel.utils.ThreadUtils
import app.proxy.StringResUtil
import app.reader.BookDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.belrirel.misc.ResponseObserver
import voice.VoiceConfig

class HearManager private constructor() {

    @JvmField
    var serviceRunning: Boolean = false
    @JvmField
    var currentBean: HearBean? = null
    var chapterList: List<BookChapter>? = null
    var state: Int = 0
    @JvmField
    var isPause: Boolean = true

    val isPlayingFlow = MutableStateFlow(true)
    val playingFlow = isPlayingFlow.asStateFlow()

    @JvmField
    var voiceMatched: Boolean = false
    @JvmField
    val voiceMatchedState = MutableStateFlow(false)

    @JvmField
    @Volatile
    var released: Boolean = false

    var bookReadFinish: Boolean = false
    var finishProgress: Int = 0
    var listSize: Int = 0
    var statusBarHeight: Int = 0
    var currentVoice: VoiceUi? = null

    /**
     * Each call adds 1 to today's count. When the stored record is for an earlier day, that day's
     * count, if above zero, is reported as an event before a new record starts. For example,
     * (yesterday, 42) sends time "42" and stores (today, 1).
     */
    fun updateTtsTime(context: Context) {
        val item: TTSTime = LocalData.ttsRunTime
        val today = DateUtils.today()
        var record = item
        if (item.date != today) {
            if (item.time > 0) {
                StringResUtil.initialize()
                AppUtils.trackEvent(
                    "audio_play_time",
                    mapOf(Pair("date", item.date), Pair("time", item.time.toString()))
                )
            }
            record = TTSTime(today, 0)
        }
        val finalRecord = record.copy(time = record.time + 1)
        LocalData.ttsRunTime = finalRecord

        // 在后台累计今日与总收听时长（毫秒）
        GlobalScope.launch {
            // A new day clears TODAYREAD and stores today's date, so the sum below starts again
            // from zero.
            if (!SettingsPrefs.isDateToday()) {
                SettingsPrefs.setTodayRead(0 * 1000L)
                PrefsHelper.getInstance(TingShuApp.instance).putString("DATETODAY", DateUtils.today())
            }
            // Example: TODAYREAD holding 5000 becomes 6000.
            val todayRead: Long =
                (PrefsHelper.getInstance(TingShuApp.instance).preferences as SharedPreferences)
                    .getLong("TODAYREAD", 0L) + 1 * 1000L
            SettingsPrefs.setTodayRead(todayRead)
            val allRead = (PrefsHelper.getInstance(TingShuApp.instance).preferences as SharedPreferences)
                .getLong("ALLREAD", 0L) + 1 * 1000L
            PrefsHelper.getInstance(TingShuApp.instance).putLong("ALLREAD", allRead)
            val unused = todayRead / 1000L
            val unused2 = allRead / 1000L
        }
    }

    /**
     * Reading this can load the book and its chapters from storage, so it is not a plain field
     * read.
     */
    var hearBean: HearBean?
        get() {
            // With nothing held, the book is rebuilt from the saved id. An empty id returns null
            // and caches nothing, so the next read tries again.
            if (currentBean == null) {
                val bookId = (PrefsHelper.getInstance(TingShuApp.instance).preferences as SharedPreferences)
                    .getString("HearBook081501", "")
                if (!bookId.isNullOrEmpty()) {
                    val hearBook = BookDao.findById(bookId)
                    currentBean = HearBean(bookId, hearBook)
                } else {
                    return null
                }
            }
            val hearBean = currentBean
            if (hearBean != null) {
                val list = chapterList
                // The manager's list comes first. Only when both it and the bean's list are empty
                // are the chapters loaded and cached back, so they are loaded once.
                if (!list.isNullOrEmpty()) {
                    hearBean.loadByChapterList = list
                }
                val list2 = hearBean.loadByChapterList
                if (list2.isNullOrEmpty()) {
                    hearBean.load()
                    chapterList = hearBean.loadByChapterList
                }
                // setBook runs on every read, not only when the bean is first built.
                hearBean.setBook()
            }
            return currentBean
        }
        set(value) {
            currentBean = value
        }

    /**
     * Index of the chapter after the current one, or -1 at the end or with no book. With currChar
     * 9 and realSize 10, this gives -1.
     */
    val nextChar: Int
        get() {
            val hearBean = hearBean
            if (hearBean != null) {
                val hearBook = hearBean.book
                val nextChar = hearBook.currChar + 1
                if (nextChar < hearBook.realSize) {
                    return nextChar
                }
            }
            return -1
        }

    /**
     * Sets the current chapter, marks the book as read and resets hearPos when z is true. An index
     * past the chapter list is clamped to the last chapter: with 5 chapters, 7 becomes 4.
     */
    fun setCurrentChar(currChar: Int, z: Boolean) {
        val hearBean = hearBean
        if (hearBean != null) {
            val hearBook: HearBook = hearBean.book
            hearBook.currChar = currChar
            hearBook.readed = true
            if (z) {
                hearBook.hearPos = 0
            }
            val list = hearBean.loadByChapterList
            if (!list.isNullOrEmpty()) {
                val size = list.size
                if (currChar < size) {
                    hearBook.currChaName = (list[currChar] as BookChapter).durChapterName
                } else {
                    val last = list.size - 1
                    hearBook.currChar = last
                    hearBook.currChaName = list[list.size - 1].durChapterName
                }
                // This reads currChar after the clamp, so the index stays within the list.
                hearBean.book.currentChapterCode = list[hearBook.currChar].remoteId
            }
            currentBean = hearBean
            PrefsHelper.getInstance(TingShuApp.instance)
                .putString("HearBook081501", hearBean.bookId)
            // Saving runs on the thread pool, so this returns before the book is written.
            ThreadUtils.executeOnPool(HearBookSaveTask(hearBook, 1))
        }
    }

    /**
     * The chapter list and the new bean are swapped in together and the id is always saved. z
     * decides only whether the book itself is saved.
     */
    fun setBook(
        hearBook: HearBook,
        list: List<BookChapter>,
        z: Boolean
    ) {
        chapterList = list
        currentBean = HearBean(hearBook._id, hearBook)
        PrefsHelper.getInstance(TingShuApp.instance)
            .putString("HearBook081501", currentBean!!.bookId)
        if (z) {
            ThreadUtils.executeOnPool(HearBookSaveTask(hearBook, 1))
        }
    }

    /**
     * Rebuilds checkItems in a fixed order: preset, x4, then legacy voices. The only checked entry
     * is the one whose onLineType equals the saved voice id, after an empty id is first replaced
     * with the default voice.
     */
    fun refreshCheckItems() {
        checkItems.clear()
        for (it in VoiceCatalog.presetVoices) {
            checkItems.add(CheckData(StringResUtil.getString(it.titleRes), false, it.id))
        }
        for (it in VoiceCatalog.x4Voices) {
            checkItems.add(CheckData(StringResUtil.getString(it.titleRes), false, it.id))
        }
        for (it in VoiceCatalog.legacyVoices) {
            checkItems.add(CheckData(StringResUtil.getString(it.titleRes), false, it.id))
        }
        val allIds = (VoiceCatalog.presetVoices.map { v -> v.id } +
                VoiceCatalog.x4Voices.map { v -> v.id }).toTypedArray()

        // 未选择过音色时使用默认音色
        val saved = VoiceConfig.getVoiceId()
        if (saved.isNullOrEmpty()) {
            VoiceConfig.setVoiceId(TtsConstants.AarVoice.defaultVoice.id)
        }

        val current = VoiceConfig.getVoiceId()
        for (item in checkItems) {
            item.isChecked = item.onLineType == current
        }

        // voiceMatched records whether the saved id is one the catalog knows.
        voiceMatched = VoiceCatalog.isKnownVoice(current)
    }

    val checkItems = ArrayList<CheckData>()

    @JvmField
    var lastTickTime: Long = 0

    var tickCount: Int = 0

    var running = false

    /**
     * Ends the remote refresh in flight, so the next one may start.
     */
    fun release() {
        running = false
    }

    companion object {

        @Volatile
        private var instance: HearManager? = null

        @JvmStatic
        fun getInstance(): HearManager {
            // Double-checked locking: the @Volatile field lets the check outside the lock see an
            // instance made by another thread.
            return instance ?: synchronized(this) {
                instance ?: HearManager().also { instance = it }
            }
        }

        /**
         * Requests the background music list only when the cache has no entry or its data is
         * empty. The reply is handled on the main thread by ResponseObserver(7).
         */
        @JvmStatic
        fun loadBgMusic() {
            val application = TingShuApp.instance
            StringResUtil.initialize()
            val cacheItem = CacheManager.getInstance().get("KEY_BGMUSIC")
            // A cached entry is assumed to be a BgMusicRoot; any other type fails this cast.
            if (cacheItem == null || (cacheItem as BgMusicRoot).data.isNullOrEmpty()) {
                HttpManager.getInstance()
                    .getBgMusicList()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ResponseObserver(7))
            }
        }
    }
}
