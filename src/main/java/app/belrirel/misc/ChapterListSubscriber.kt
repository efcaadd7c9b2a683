/*
 * Takes a chapter-list response for a book and, on success, builds new BookChapter rows from the
 * decoded list, replaces the stored chapters, syncs the reading position and shelf entry, and then
 * hands the list to the playback handler. On code 304, any other non-zero code, missing data, an
 * empty decoded list or a stream error, it falls back to cachedBean.loadByChapterList. It reports
 * onDictionaryError instead when that list is null or empty. The loader's fetching flag is cleared
 * both on completion and on error.
 */
package app.belrirel.misc

import android.text.TextUtils
import app.dialogs.AppContainer
import app.proxy.StringResUtil
import app.reader.BookDao
import app.reader.ChapterCache
import app.reader.NoOpSubscriber
import io.reactivex.disposables.Disposable
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.ChapterResponse
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.beans.hear.HearBean
import com.zalratec.belrirel.hearing.HearPlaybackHandler
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.utils.ChapterUtils
import kotlinx.coroutines.Dispatchers

internal class ChapterListSubscriber(
    private val loader: ChapterSpeaker,
    val cachedBean: HearBean,
    val book: HearBook,
    private val appendMode: Boolean,
    private val onlineMode: Boolean,
) : NoOpSubscriber() {
    override fun onComplete() {
        // An RxJava stream that ends in an error does not call onComplete, which is why onError
        // also clears this flag.
        loader.fetching.set(false)
    }

    override fun onError(e: Throwable) {
        val tagName = loader.tagName
        val message = e.message
        val chapterList = cachedBean.loadByChapterList
        if (chapterList.isNullOrEmpty()) {
            (loader.view as HearPlaybackHandler?)?.onDictionaryError("")
        } else {
            deliverChapters(cachedBean)
        }
        loader.fetching.set(false)
    }

    override fun onNext(value: Any) {
        val response = value as ChapterResponse
        response.toString()

        // Code 304 skips all database work and reuses the cached list if it has entries.
        if (response.code == 304) {
            val chapterList = cachedBean.loadByChapterList
            if (chapterList.isNullOrEmpty()) {
                (loader.view as HearPlaybackHandler?)?.onDictionaryError("")
            } else {
                deliverChapters(cachedBean)
            }
            return
        }

        if (response.code != 0 || response.data == null) {
            val chapterList = cachedBean.loadByChapterList
            if (chapterList.isNullOrEmpty()) {
                // This is the only failure path that sends a message: the server's msg, or the
                // bookinrepare string resource when msg is empty.
                val msg = if (TextUtils.isEmpty(response.msg)) StringResUtil.getString(R.string.bookinrepare) else response.msg
                (loader.view as HearPlaybackHandler?)?.onDictionaryError(msg)
            } else {
                deliverChapters(cachedBean)
            }
            return
        }

        val chapterData = response.data
        val hearBook = book
        // ChapterContentSubscriber compares this stored catalogue code with later content
        // responses; the book row is written on the IO dispatcher without waiting for the write to
        // finish.
        hearBook.categoryCacheCode = chapterData.dirHcCode
        ChapterUtils.launch(Dispatchers.IO) {
            AppContainer.getSession().hearBookDao.insertOrReplace(hearBook)
        }
        val chapterConList: List<ChapterResponse.Data.ChapterCon>? = ChapterUtils.decodeChapterList(response.data.chapterCon)
        if (chapterConList != null && chapterConList.isNotEmpty()) {
            val bookChapters = ArrayList<BookChapter>()
            // Each chapter's index is its position in the decoded list, so the third entry gets 2,
            // and every chapter shares the response's chapterUrl and the book's _id.
            for (index in chapterConList.indices) {
                val chapterCon = chapterConList[index]

                val bookChapter = BookChapter()
                bookChapter.hcd = chapterCon.hcd
                bookChapter.readUrl = chapterData.chapterUrl
                bookChapter.bookId = hearBook._id
                bookChapter.tit = chapterCon.tit
                bookChapter.setCurrIndex(index)
                bookChapter.remoteId = chapterCon.cid
                bookChapters.add(bookChapter)
            }
            val first = bookChapters[0]
            // Cached content is deleted by the first chapter's bookId, which every built chapter
            // shares, before the new rows are inserted in one transaction.
            ChapterCache.deleteChapters(first.bookId)
            AppContainer.getSession().bookChapterDao.insertOrReplaceInTx(bookChapters)
            ChapterUtils.syncReadPosition(hearBook, bookChapters)
            // After syncing, the position fields are copied onto the book held by HearManager, if
            // there is one, so it matches hearBook.
            val loadedBook = HearManager.getInstance().hearBean
            if (loadedBook != null) {
                val book1 = loadedBook.book
                if (null != book1) {
                    book1.currChar = hearBook.currChar
                    book1.currPage = hearBook.currPage
                    book1.hearPos = hearBook.hearPos
                }
            }
            // The second argument is whether the book is already on the shelf.
            BookDao.saveToShelf(hearBook, BookDao.isOnShelf(hearBook._id))

            // An empty xsName is reported as an error even though the chapters have already been
            // saved.
            if (TextUtils.isEmpty(book.xsName)) {
                (loader.view as HearPlaybackHandler?)?.onDictionaryError("")
            } else {
                (loader.view as HearPlaybackHandler?)?.updateChapterList(bookChapters, appendMode)
            }
        } else {
            val chapterList = cachedBean.loadByChapterList
            if (chapterList.isNullOrEmpty()) {
                (loader.view as HearPlaybackHandler?)?.onDictionaryError("")
            } else {
                deliverChapters(cachedBean)
            }
        }
    }

    /**
     * In offline mode the list is delivered whenever a view exists, and in online mode only while
     * HearManager reports its service as running; a null view returns early. The !! relies on each
     * caller having checked that loadByChapterList is not null or empty.
     */
    fun deliverChapters(bean: HearBean)
    {
        var handler: HearPlaybackHandler
        if (!onlineMode) {
            handler = loader.view as HearPlaybackHandler? ?: return
            handler.updateChapterList(bean.loadByChapterList!!, appendMode)
        } else {
            if(HearManager.getInstance().serviceRunning) {
                handler = loader.view as HearPlaybackHandler? ?: return
                handler.updateChapterList(bean.loadByChapterList!!, appendMode)
            }
        }
    }
    /**
     * The Disposable is not kept, so this subscriber cannot cancel the request itself.
     */
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
}
