/*
 * Static helpers over the session's HearBookDao, in which a null ShelfStatus means the book is on
 * the shelf and "no" means it is off. Saving merges reading progress from the stored row, or else
 * from HearBookQuery, into the given book before an insert-or-replace. Removal either marks the
 * current HearManager book as off the shelf or deletes the row. The query helpers look up by id,
 * count, list in sorted order and test shelf or topped state.
 */
package app.reader;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.dialogs.AppContainer;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.HearBean;
import com.zalratec.belrirel.dao.HearBookDao;
import com.zalratec.belrirel.hearutil.HearBookQuery;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.HearSortComparator;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.Collections;
import java.util.List;

public abstract class BookDao {

    /**
     * Progress fields come from the stored row when present, otherwise from HearBookQuery; topTime
     * is copied only from the stored row. readed is set whenever a source exists, and the chapter
     * index is saved through LocaleHelper. The read time is then updated, and the shelf status is
     * set to null for on-shelf or "no". onShelf is unboxed, so it must be non-null.
     */
    public static void saveToShelf(HearBook book, Boolean onShelf) {
        if (book != null) {
            HearBook stored = findById(book._id);
            HearBook source;
            if (stored != null) {
                source = stored;
            } else {
                source = HearBookQuery.findBookById(book._id);
            }

            if (stored != null) {
                book.topTime = stored.topTime;
            }

            if (source != null) {
                book.currChar         = source.currChar;
                book.currPage         = source.currPage;
                book.hearPos          = source.hearPos;
                book.currChaName      = source.currChaName;
                book.currentChapterCode = source.currentChapterCode;
                book.readed           = true;
                // A blank categoryCacheCode in the source keeps the book's own value.
                if (!TextUtils.isEmpty(source.categoryCacheCode)) {
                    book.categoryCacheCode = source.categoryCacheCode;
                }

                String bookId = book._id;
                LocaleHelper.saveChapterIndex(book.currChar, bookId);
            }

            ChapterCache.updateReadTime(book);
            if (onShelf) {
                book.setShelfStatus(null);
            } else {
                book.setShelfStatus("no");
            }

            insertBook(book);
        }
    }

    public static void saveAllToShelf(List<HearBook> books) {
        for (int index = 0; index < books.size(); ++index) {
            saveToShelf(books.get(index), true);
        }
    }

    /**
     * If the book has the same _id as the book in the current HearManager bean, that row is kept
     * and only marked "no". Otherwise the given book's row is deleted.
     */
    public static void removeFromShelf(final HearBook book) {
        if (book != null) {
            HearBean bean = HearManager.getInstance().getHearBean();
            HearBook current;
            if (bean != null && TextUtils.equals((current = bean.getBook())._id, book._id)) {
                current.setShelfStatus("no");
                insertBook(current);
            } else {
                AppContainer.getSession().getHearBookDao().delete(book);
            }

        }
    }

    /**
     * A null or empty id returns null without a query; otherwise it returns the unique match, or
     * null when there is no row.
     */
    public static HearBook findById(String bookId) {
        if (TextUtils.isEmpty(bookId)) return null;
        return (HearBook) AppContainer.getSession()
                .getHearBookDao()
                .queryBuilder()
                .where(HearBookDao.Properties._id.eq(bookId))
                .build()
                .unique();
    }

    /**
     * Counts the on-shelf rows by loading them into a list.
     */
    public static int countOnShelf() {
        return AppContainer.getSession()
                .getHearBookDao()
                .queryBuilder()
                .where(HearBookDao.Properties.ShelfStatus.isNull())
                .list()
                .size();
    }

    /**
     * ARRANGETYPE defaults to 1. A value of 0 sorts with comparator 8 and any other value with 7.
     * Collections.sort is stable, so ties keep the TopTime-descending order from the query.
     */
    public static List<HearBook> loadShelfBooks() {
        SharedPreferences prefs = ((SharedPreferences)PrefsHelper.get(TingShuApp.instance).delegate);
        int arrangeType = prefs.getInt("ARRANGETYPE", 1);
        List books = AppContainer.getSession()
                .getHearBookDao()
                .queryBuilder()
                .where(HearBookDao.Properties.ShelfStatus.isNull())
                .orderDesc(HearBookDao.Properties.TopTime)
                .list();
        if (arrangeType == 0) {
            Collections.sort(books, new HearSortComparator(8));
        } else {
            Collections.sort(books, new HearSortComparator(7));
        }

        return books;
    }

    /**
     * A null book is ignored; otherwise the row is inserted or replaced inside a transaction.
     */
    public static void insertBook(HearBook hearBook) {
        if (hearBook == null) {
            return;
        }
        AppContainer.getSession().getHearBookDao().insertOrReplaceInTx(hearBook);
    }

    /**
     * True only when a row has both this id and a null ShelfStatus.
     */
    public static boolean isOnShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        }

        HearBook book = (HearBook) AppContainer.getSession()
                .getHearBookDao()
                .queryBuilder()
                .where(
                        HearBookDao.Properties.ShelfStatus.isNull(),
                        HearBookDao.Properties._id.eq(bookId)
                )
                .build()
                .unique();

        return book != null;
    }


    /**
     * The book itself must be non-null. A book counts as topped when its stored row has a
     * non-empty topTime; a null id or a missing row gives false. Shelf status is not checked.
     */
    public static boolean isTopped(final HearBook book) {
        if (book._id != null) {
            HearBook stored = (HearBook)AppContainer.getSession().getHearBookDao().queryBuilder().where(HearBookDao.Properties._id.eq(book._id)).build().unique();
            if (stored != null) {
                return !TextUtils.isEmpty(stored.topTime);
            }
        }
        return false;
    }

}
