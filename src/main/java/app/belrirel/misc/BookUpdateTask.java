/*
 * Applies a batch of book-change records to locally stored books and then refreshes the shelf,
 * using two runs of the same Runnable. Mode 0 updates each matching HearBook in the AppContainer
 * session, saving it through BookDao, and also in the DispatchHolder session. It then records one
 * update time in preferences, reloads the shelf into the owner's presenter and posts a mode 1 task
 * to the main handler. Any other mode only hands its list to the presenter's CollectFragment.
 */
package app.belrirel.misc;

import android.text.TextUtils;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.BookChangeVer2;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dao.HearBookDao;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.fragment.CollectFragment;
import com.zalratec.belrirel.utils.ChapterUtils;
import com.zalratec.belrirel.utils.DateUtils;
import com.zalratec.belrirel.utils.ThreadUtils;

import java.util.List;

import app.dialogs.AppContainer;
import app.dialogs.DispatchHolder;
import app.reader.BookDao;

public final class BookUpdateTask implements Runnable {

    public final BookChangeObserver owner;
    /**
     * In mode 0 this holds BookChangeVer2.Data records; in the posted mode 1 task it holds the
     * reloaded shelf books passed to showBooks.
     */
    public final List books;
    public final int mode;

    public BookUpdateTask(BookChangeObserver owner, List books, int mode) {
        super();
        this.mode = mode;
        this.owner  = owner;
        this.books  = books;
    }

    @Override
    public void run() {
        int mode = this.mode;
        List bookList = this.books;
        BookChangeObserver owner = this.owner;
        switch (mode) {
            case 0:
                String newLatestDate = "";
                for (int i = 0; i < bookList.size(); i++) {
                    BookChangeVer2.Data d = (BookChangeVer2.Data) bookList.get(i);
                    // Records that are null or have an empty id skip this lookup; unique() yields
                    // null when no stored book has that id, and then nothing is written.
                    if (d != null && !TextUtils.isEmpty(d.get_id())) {
                        HearBook hb = AppContainer.getSession()
                                .getHearBookDao()
                                .queryBuilder()
                                .where(
                                        HearBookDao.Properties._id
                                                .eq(d.get_id())
                                )
                                .build()
                                .unique();

                        if (hb != null) {
                            // 1) First, if both time fields are empty,
                            //    run a HearBookTask for this book.
                            if (
                                    TextUtils.isEmpty(hb.novelUpdateTime)
                                            && TextUtils.isEmpty(hb.chapterUpdateTime)
                            ) {
                                // The chapter task is handed to ChapterUtils.launch on the IO
                                // dispatcher. Any exception from creating or launching it is
                                // caught, and the record is still merged below.
                                try {
                                    HearBookTask task = new HearBookTask(hb, 1);
                                    kotlinx.coroutines.CoroutineScope scope = ChapterUtils.scope;
                                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                                    ChapterUtils.launch(kotlinx.coroutines.Dispatchers.getIO(), task);
                                    // categoryCacheCode is cleared only for books whose stored
                                    // novel and chapter update times were both empty.
                                    hb.categoryCacheCode = "";
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                            // 2) Now set hasUp
                            if (DateUtils.isAfter(
                                    hb.chapterUpdateTime,
                                    d.getUpdateTime()
                            )) {
                                // The check reads the stored chapterUpdateTime before the copy
                                // below overwrites it with the incoming value, so it must stay
                                // ahead of that copy. hasUp is only ever set to true here, never
                                // cleared.
                                hb.hasUp = true;
                            }
                            // 3) Finally copy over all of the other fields
                            hb.lastChapter = d.getChapterLast();
                            hb.chapterLast = d.getChapterLast();
                            hb.xsCover = d.getNovelCover();
                            hb.xsName = d.getNovelTitle();
                            hb.xsAuthor = d.getXsAuthor();
                            hb.novelUpdateTime = d.getNovelUpdateTime();
                            hb.isLocked = d.getNovelIsLock();
                            hb.chapterUpdateTime = d.getUpdateTime();
                            hb.chapterNum = d.getChapterNum();
                            // realSize mirrors the incoming chapter count, so 120 chapters give
                            // realSize 120.
                            hb.realSize = hb.chapterNum;
                            // 4) Save back to the normal BookDao
                            BookDao.insertBook(hb);
                        }
                    }
                    // --- 2) Same for DispatchHolder ---
                    d = (BookChangeVer2.Data) this.books.get(i);
                    if (d != null && !TextUtils.isEmpty(d.get_id())) {
                        HearBook hs = DispatchHolder
                                .getSession()
                                .getHearBookDao()
                                .queryBuilder()
                                .where(
                                        HearBookDao.Properties._id
                                                .eq(d.get_id())
                                )
                                .build()
                                .unique();

                        // Only the server fields are copied into this second session's record.
                        // hasUp, categoryCacheCode and the chapter task are left to the first
                        // pass, and the record is saved with insertOrReplace.
                        if (hs != null) {
                            hs.lastChapter = d.getChapterLast();
                            hs.chapterLast = d.getChapterLast();
                            hs.xsCover = d.getNovelCover();
                            hs.xsName = d.getNovelTitle();
                            hs.xsAuthor = d.getXsAuthor();
                            hs.novelUpdateTime = d.getNovelUpdateTime();
                            hs.isLocked = d.getNovelIsLock();
                            hs.chapterUpdateTime = d.getUpdateTime();
                            hs.chapterNum = d.getChapterNum();
                            hs.realSize = hs.chapterNum;
                            DispatchHolder
                                    .getSession()
                                    .getHearBookDao()
                                    .insertOrReplace(hs);
                        }
                    }
                    // --- 3) Track newest novelUpdateTime seen ---
                    String thisNova = ((BookChangeVer2.Data) this.books.get(i)).getNovelUpdateTime();
                    // The first record's time becomes the starting value. After that, a record's
                    // time replaces the kept one only when DateUtils.isAfter(kept, record time)
                    // returns true.
                    if (newLatestDate == ""
                            || DateUtils.isAfter(newLatestDate, thisNova)) {
                        newLatestDate = thisNova;
                    }
                }
                // --- 4) Persist that newest novelUpdateTime ---
                if (!TextUtils.isEmpty(newLatestDate)) {
                    PrefsHelper.getInstance(TingShuApp.instance)
                            .putString("LastNovelUpdateTime", newLatestDate);
                }
                // The shelf is reloaded only after every record is saved, so the presenter list
                // and the posted refresh both reflect this batch.
                List all = BookDao.loadShelfBooks();
                owner.presenter.collectList =   all;
                BookUpdateTask refresh = new BookUpdateTask(owner, all, 1);
                // The posted task runs on the main handler's thread with mode 1, falls into the
                // default branch and calls showBooks with the reloaded list.
                ThreadUtils.mainHandler.post(refresh);
                break;

            default:
                // Every mode other than 0 lands here, and the presenter's view must be a
                // CollectFragment.
                CollectFragment fragment = (CollectFragment) owner.presenter.view;
                fragment.showBooks(bookList);
                break;
        }
    }
}
