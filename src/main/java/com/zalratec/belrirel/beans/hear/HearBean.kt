/*
 * Wraps a book id, fetching its HearBook from BookDao lazily on the first read of book, and its
 * chapters from ChapterCache when load is called.
 */
package com.zalratec.belrirel.beans.hear

import app.reader.BookDao
import app.reader.ChapterCache
import com.zalratec.belrirel.beans.HearBook

data class HearBean(
    var bookId: String,
    private var loadByHearBook: HearBook? = null,
    var loadByChapterList: List<BookChapter>? = null
) {
    val book: HearBook
        get() {
            if (loadByHearBook == null){
                setBook()
            }
            // Throws if BookDao.findById returned null for bookId.
            return loadByHearBook!!
        }
    fun  setBook(){
        if(loadByHearBook == null){
            loadByHearBook = BookDao.findById(bookId)
        }
    }
    fun load() {
        // An empty id skips the query and leaves any earlier chapter list untouched.
        if (bookId.isEmpty()) {
            return
        }
        loadByChapterList  = ChapterCache.queryChapters(bookId)
        loadByChapterList?.isEmpty()
    }
}
