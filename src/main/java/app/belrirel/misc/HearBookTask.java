/*
 * Kotlin Function0 that works on one book, with type choosing the action. Type 0 saves the book to
 * the shelf again, but only when BookDao already has a record with its id. Any other value deletes
 * the book's chapters and then its cache through ChapterCache. Both branches return Unit.INSTANCE.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.HearBook;

import app.reader.BookDao;
import app.reader.ChapterCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HearBookTask implements Function0 {
    public final int type;
    public final HearBook book;

    public HearBookTask(HearBook hearBook, int type) {
        this.type = type;
        this.book = hearBook;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                HearBook book = this.book;
                // A book with no stored record is not added to the shelf here.
                if (BookDao.findById(book._id) != null) {
                    BookDao.saveToShelf(book, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                HearBook hearBook2 = this.book;
                ChapterCache.deleteChapters(hearBook2.get_id());
                ChapterCache.deleteCache(hearBook2._id);
                return Unit.INSTANCE;
            }
        }
    }
}
