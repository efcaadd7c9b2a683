/*
 * Takes the server response for one chapter's content, saves it, and passes the text to be spoken
 * to the playback handler. Failures reach the handler only when chapterIndex equals currentIndex,
 * so a failed load of any other chapter is dropped without a report. On success the chapter takes
 * the response's hcd, is updated through bookChapterDao and has its body written to ChapterCache.
 * A code-0 response whose catalogue code differs from the book's categoryCacheCode also makes the
 * loader fetch the chapter list again.
 */
package app.belrirel.misc

import app.dialogs.AppContainer
import app.reader.ChapterCache
import app.reader.NoOpSubscriber
import voice.VoiceConfig
import com.qq.wx.offlinevoice.synthesizer.SentenceSplitter
import com.zalratec.belrirel.beans.ChapterContentResponse
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.hearing.HearPlaybackHandler

internal class ChapterContentSubscriber(
    private val loader: ChapterSpeaker,
    private val chapterIndex: Int,
    private val currentIndex: Int,
    private val fromStart: Boolean,
    private val notifyOnError: Boolean,
    private val chapters: List<BookChapter>,
    private val book: HearBook,
    private val chapter: BookChapter,
    private val autoPlay: Boolean,
) : NoOpSubscriber() {
    /**
     * Stream errors are reported only for the chapter being played, and notifyOnError is passed on
     * unchanged.
     */
    override fun onError(e: Throwable) {
        if (chapterIndex == currentIndex) {
            (loader.view as HearPlaybackHandler?)?.onLoadChapterError(
                "onError:${e.message}",
                notifyOnError
            )
        }
    }

    override fun onNext(value: Any) {
        val response = value as ChapterContentResponse
        if (response.data != null) {
            // Only codes 409 and 0 are accepted, and the body must not be empty; for example code
            // 200 with a body, or code 0 with an empty body, both end here before anything is
            // cached.
            if ((response.code != 409 && response.code != 0) || response.data.chapterBody.length == 0) {
                if (chapterIndex == currentIndex) {
                    (loader.view as HearPlaybackHandler?)?.onLoadChapterError(
                        "章节内容加载失败",
                        notifyOnError
                    )
                }
                return
            }
            val bookChapter = chapters[chapterIndex]
            val responseHdc = response.data.hcd
            val hearBook = book
            val catalogueCode = response.data.dirHcCode
            // A 409 response never reaches the catalogue reload below, because only code 0 is
            // compared with the stored catalogue code.
            val categoryCacheCode = response.code
            val chapterCode = chapter.hcd
            // The catalog changed on the server, so the chapter list is reloaded
            if (categoryCacheCode == 0 && catalogueCode != hearBook.categoryCacheCode) {
                ("\n                                    重新加载目录chapterIndex:$chapterIndex  \n" + "                                    catalogCode:$catalogueCode  chapterCode:$responseHdc" +
                        "\n                                    hearBook.categoryCacheCode:${hearBook.categoryCacheCode}  bookChapter.hcd:$chapterCode\n                                ").trimIndent()
                loader.fetchChapterList(autoPlay, false)
            }
            val bookChapter2 = chapter
            // bookChapter2 is the same object as chapter, so the server's hcd is set before the
            // DAO update and is also the cache key passed to writeChapterContent.
            bookChapter2.hcd = responseHdc
            ChapterCache.UTF8
            chapter.hcd
            AppContainer.getSession().bookChapterDao.update(chapter)
            ChapterCache.writeChapterContent(
                bookChapter2.bookId,
                responseHdc,
                chapter.durChapterName,
                response.data.chapterBody
            )
            if (chapterIndex == currentIndex) {
                // The text to speak is built from the body and the book's currChaName, then split
                // into sentences from offset 0.
                val chapterBody = VoiceConfig.buildSpeakText(response.data.chapterBody, hearBook.currChaName)
                (loader.view as HearPlaybackHandler?)?.changeChapter(
                    fromStart,
                    currentIndex,
                    chapterBody!!,
                    SentenceSplitter.splitSentences(0, chapterBody),
                    autoPlay
                )
            }
        } else if (chapterIndex == currentIndex) {
            (loader.view as HearPlaybackHandler?)?.onLoadChapterError(
                "章节内容加载失败",
                notifyOnError
            )
        }
    }
}
