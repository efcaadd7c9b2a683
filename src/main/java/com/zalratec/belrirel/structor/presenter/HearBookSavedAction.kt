/*
 * Saves the book to the shelf again only when its id is already on the shelf, so a book not on the
 * shelf is never added here.
 */
package com.zalratec.belrirel.structor.presenter

import app.reader.BookDao
import com.zalratec.belrirel.beans.HearBook

class HearBookSavedAction(
    private val hearBook: HearBook
): () -> Unit{
    override fun invoke() {
        if (BookDao.isOnShelf(hearBook._id))
            BookDao.saveToShelf(hearBook,true)
    }
}
