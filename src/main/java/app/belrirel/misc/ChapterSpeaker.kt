/*
 * Loads chapters of the book held by the HearManager singleton and hands speakable text to the
 * attached playback view. playChapterAt checks the index, speaks that chapter at once, and queues
 * a prefetch on the thread pool. speakChapter uses cached chapter content when it exists,
 * otherwise downloads it on the IO scheduler and delivers it on the main thread. fetchChapterList
 * requests the chapter list, and the fetching flag lets only one such request start at a time. In
 * both speakChapter and its download path the view hears only about the chapter where beginPos
 * equals checkChapterIndex, so other chapters are loaded without any callback to the view.
 */
package app.belrirel.misc

import presenter.BasePresenter
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitter
import com.zalratec.belrirel.hearing.HearPlaybackHandler
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.utils.ThreadUtils
import app.reader.ChapterCache
import voice.VoiceConfig
import java.util.concurrent.atomic.AtomicBoolean

class ChapterSpeaker : BasePresenter<HearPlaybackHandler>(2) {
    val tagName: String = ChapterSpeaker::class.java.simpleName
    /**
     * fetchChapterList flips this flag to true. While it stays true, further calls return without
     * starting a request.
     */
    val fetching = AtomicBoolean(false)

    override fun dispose() = Unit

    /**
     * Returns without any callback when no hearBean exists. An empty list or an out-of-range index
     * reports an error to the view; with 5 chapters, index 5 is rejected.
     */
    fun playChapterAt(chapterIndex: Int, isPlaying: Boolean, updateProgress: Boolean, fromAppRestart: Boolean) {
        val hearBean = HearManager.getInstance().hearBean ?: return
        val chapterList = hearBean.loadByChapterList
        if (chapterList.isNullOrEmpty()) {
            view?.onLoadChapterError("chapterList is null", fromAppRestart)
            return
        }
        if (chapterIndex !in chapterList.indices) {
            view?.onLoadChapterError("chapterList pos 越界", fromAppRestart)
            return
        }
        // Passing the same index twice makes speakChapter report the result to the view.
        speakChapter(isPlaying, chapterIndex, chapterIndex, updateProgress, fromAppRestart)
        // The prefetch is queued only after the requested chapter has been started. It gets the
        // same playback and progress flags.
        ThreadUtils.executeOnPool(
            PrefetchRunnable(
                chapterIndex,
                hearBean,
                this,
                isPlaying,
                updateProgress,
                fromAppRestart,
            ),
        )
    }

    fun fetchChapterList(isPlaying: Boolean, setBookName: Boolean) {
        val hearBean = HearManager.getInstance().hearBean
        if (hearBean == null) {
            // A missing hearBean is reported through onDictionaryError with an empty message, and
            // no request is sent.
            view?.onDictionaryError("")
            return
        }
        val bookInfo = hearBean.book
        // only one chapter list request at a time
        if (fetching.getAndSet(true)) {
            return
        }
        // Sends an empty code when no chapter list is loaded yet. Otherwise it sends the book's
        // categoryCacheCode.
        val currChapterCode = if (hearBean.loadByChapterList.isNullOrEmpty()) {
            ""
        } else {
            bookInfo.categoryCacheCode
        }
        // The request runs on the IO scheduler and ChapterListSubscriber receives the result on
        // the main thread.
        HttpManager.getInstance()
            .loadChapterListV4(bookInfo, currChapterCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ChapterListSubscriber(this, hearBean, bookInfo, isPlaying, setBookName))
    }

    /**
     * beginPos is the chapter to load and checkChapterIndex is the chapter being played. Only when
     * the two are equal does any result or error reach the view. When they differ, a cached
     * chapter is skipped and an uncached one is downloaded without speaking it.
     */
    fun speakChapter(
        isPlaying: Boolean,
        beginPos: Int,
        checkChapterIndex: Int,
        updateProgress: Boolean,
        fromAppRestart: Boolean,
    ) {
        val hearBean = HearManager.getInstance().hearBean
        if (hearBean == null) {
            if (beginPos == checkChapterIndex) {
                view?.onLoadChapterError("hear is null", fromAppRestart)
                return
            } else {
                return
            }
        }
        val chapterList = hearBean.loadByChapterList
        if (chapterList.isNullOrEmpty()) {
            if (beginPos == checkChapterIndex) {
                view?.onLoadChapterError("chapterList is null", fromAppRestart)
            }
            return
        }
        // An out-of-range beginPos returns silently, even when it equals checkChapterIndex.
        if (beginPos !in chapterList.indices) {
            return
        }
        val bookInfo = hearBean.book
        val bookChapter = chapterList[beginPos]
        // With a cache hit the text is built from the stored content plus the book's current
        // chapter name, then split into sentences starting at offset 0.
        if (ChapterCache.hasChapterCache(bookChapter)) {
            if (beginPos == checkChapterIndex) {
                val content = ChapterCache.readChapterContent(bookChapter)
                val voiceString = VoiceConfig.buildSpeakText(content, bookInfo.currChaName)
                view?.changeChapter(
                    isPlaying,
                    checkChapterIndex,
                    voiceString!!,
                    SentenceSplitter.splitSentences(0, voiceString),
                    updateProgress,
                )
            }
        } else {
            // With no cache the content URL is built from the book's currentChapterCode. The
            // subscriber gets both indices so it can decide whether to notify the view.
            HttpManager.getInstance()
                .getChapterContentV4(bookChapter.getRequestUrl(bookInfo.currentChapterCode))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    ChapterContentSubscriber(
                        this,
                        beginPos,
                        checkChapterIndex,
                        isPlaying,
                        fromAppRestart,
                        chapterList,
                        bookInfo,
                        bookChapter,
                        updateProgress,
                    ),
                )
        }
    }
}
