/*
 * Persists one HearBook in a mode picked by action. With 0 it is recorded in the recent table,
 * kept near 30 rows, and a BookShelfChangedEvent is posted. Any other value copies shelf state,
 * saves the chapter index and read time, clamps the chapter and writes the book through BookDao.
 */
package com.zalratec.belrirel.hearutil;

import app.dialogs.DispatchHolder;
import events.BookShelfChangedEvent;
import app.reader.BookDao;
import app.reader.ChapterCache;
import com.zalratec.belrirel.beans.HearBook;

import java.util.List;

/**
 * HearBookSave任务
 * action为0时记录收听历史，否则同步书架状态与阅读进度
 */

public final class HearBookSaveTask implements Runnable {
    public final HearBook book;

    public final int action;

    /**
     * 构造方法，完成组件初始化
     * @param book 参数值book
     * @param action 任务类型
     */
    public HearBookSaveTask(HearBook book, int action) {
        this.action = action;
        this.book = book;
    }

    /**
     * 执行任务主流程
     */
    @Override
    public final void run() {
        switch (this.action) {

            case 0: {
                HearBook hearBook = book;
                List<HearBook> recentBooks = HearBookQuery.getRecentBooks();
                // With 30 or more rows, the row at index 29 is deleted before the insert, so 30
                // rows become 29 plus the new one.
                if (recentBooks.size() >= 30) {
                    HearBook oldestBook = recentBooks.get(29);
                    if (oldestBook != null) {
                        DispatchHolder.getSession().getHearBookDao().delete(oldestBook);
                    }
                }
                DispatchHolder.getSession().getHearBookDao().insertOrReplace(hearBook);
                org.greenrobot.eventbus.EventBus.getDefault().post(new BookShelfChangedEvent());
                return;
            }
        }
        // Any action other than 0 falls out of the switch to here.
        HearBook hearBook = book;
        HearBook shelfBook = BookDao.findById(hearBook._id);
        // A book missing from BookDao is marked "no"; otherwise its shelf status and topTime are
        // copied over.
        if (shelfBook == null) {
            hearBook.setShelfStatus("no");
        } else {
            hearBook.setShelfStatus(shelfBook.getShelfStatus());
            hearBook.topTime = shelfBook.topTime;
        }

        // The preference gets currChar as it stands, before the clamp below.
        LocaleHelper.saveChapterIndex(hearBook.currChar, hearBook._id);
        ChapterCache.updateReadTime(hearBook);
        List queryChapters = ChapterCache.queryChapters(hearBook._id);
        if (queryChapters != null && queryChapters.size() > 0) {
            // Example: 10 cached chapters and currChar 12 becomes 9; a null or empty chapter list
            // skips the clamp.
            if (hearBook.currChar >= queryChapters.size()) {
                hearBook.setCurrChar(queryChapters.size() - 1);
            }
        }
        BookDao.insertBook(hearBook);
    }
}
