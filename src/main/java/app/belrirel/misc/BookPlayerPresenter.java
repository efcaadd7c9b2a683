/*
 * Drives the book player screen. handleIntent picks the book from the launching intent, and
 * loadBookData then pushes its cached chapters, shelf state and title to the activity, saves it,
 * and starts at most one chapter-list request at a time. handleIntent has to run first, because
 * loadBookData ignores a null book. loadChapterContent indexes into the chapters list that
 * loadBookData filled. Network results arrive on the main thread through observers that are handed
 * this presenter, and dispose clears compositeDisposable.
 */
package app.belrirel.misc;

import android.content.Intent;
import android.text.TextUtils;

import presenter.BasePresenter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.send.SendParent;
import com.zalratec.belrirel.hearing.BookNoTextUtil;
import com.zalratec.belrirel.hearutil.HearBookQuery;
import com.zalratec.belrirel.hearutil.HearBookSaveTask;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ThreadUtils;
import contract.BookPresenterContract;
import contract.TingShuView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.ActivityView;
import app.reader.AppHelper;
import app.reader.BookDao;
import app.reader.ChapterCache;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BookPlayerPresenter extends BasePresenter implements BookPresenterContract {


    public String pendingId;
    /**
     * Book being played. handleIntent sets it, and loadBookData needs it non-null with a non-null
     * _id.
     */
    public HearBook book;
    /**
     * Raw list of BookChapter entries read from ChapterCache. loadChapterContent casts and indexes
     * its elements.
     */
    public List chapters;
    public CompositeDisposable compositeDisposable;
    /**
     * loadBookData starts a chapter-list request only when getAndSet(true) returns false, so
     * repeated calls while the flag is true start no further requests.
     */
    public AtomicBoolean chapterListLoading;

    public final void handleIntent(Intent intent) {
        // A null intent or a missing "BKKEY" extra leaves bookId null, which TextUtils.isEmpty
        // counts as empty, so the key lookup is skipped.
        String bookId = intent == null ? null : intent.getStringExtra("BKKEY");

        HearBook bk = null;
        if (!TextUtils.isEmpty(bookId)) {
            this.book = (HearBook) AppHelper.getInstance().getBook(bookId);
            ((TingShuView) (ActivityView) view).showBook(book);
        }
        // Fallback only when the key lookup gave no book, and only for this exact notification
        // action.
        if (book == null && intent != null) {
            if ("com.zalratec.belrirel.action.OPEN_READER_FROM_NOTIFICATION".equals(intent.getAction())) {
                String noteId = intent.getStringExtra("extra_read_book_id");
                if (!TextUtils.isEmpty(noteId)) {
                    // BookDao is tried first and HearBookQuery second, so a book missing from the
                    // first store can still be found in the other.
                    bk = BookDao.findById(noteId);
                    if (bk == null) {
                        bk = HearBookQuery.findBookById(noteId);
                    }
                }
                if (bk != null) {
                    this.book = bk;
                    ((TingShuView) (ActivityView) view).showBook(bk);
                }
            }
        }
        // If neither path found a book, there is nothing to load.
        if (book == null) {
            return;
        }
        loadBookData();
    }

    @Override
    public final void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    public final void loadBookData() {
        // _id is the key for every store and request below, so a book without one is ignored.
        if (book == null ||
                book._id == null) return;
        // The no-text loader may return null. Only a real subscription is added, so dispose can
        // clear it.
        Disposable disposable = BookNoTextUtil.loadNoText(book._id);
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
        //获取章节列表
        chapters = ChapterCache.queryChapters(book.get_id());
        boolean collected = BookDao.isOnShelf(book._id);
        // The shelf flag and title go straight onto the activity, so view must really be a
        // TingShuActivity or this cast throws ClassCastException.
        TingShuActivity act = (TingShuActivity) (TingShuView) (ActivityView) view;
        act.bookCollected = collected;
        act.setTitleText(book.xsName);
        // 更新阅读时间
        ChapterCache.updateReadTime(book);
        // Saving runs on the thread pool instead of the calling thread.
        ThreadUtils.executeOnPool(new HearBookSaveTask(book, 0));

        if (!chapterListLoading.getAndSet(true)) {
            // With no cached chapters the request is sent with an empty code instead of
            // book.categoryCacheCode.
            String code = chapters.isEmpty() ? "" : book.categoryCacheCode;
            // Fetched on the io scheduler and delivered on the main thread to a
            // ChapterListObserver holding this presenter.
            HttpManager.getInstance().loadChapterListV4(book, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChapterListObserver(this));
        }
    }

    /**
     * nextChapter is the chapter to fetch and currentIndex the one in use. A cache hit notifies
     * the view only when they match. For example, nextChapter 4 with currentIndex 3 and a cache
     * hit does nothing, while 3 and 3 calls onChapterCached.
     */
    public synchronized final void loadChapterContent(int nextChapter, int currentIndex) {
        // Only indexes at or past the end of the list are rejected here.
        if (nextChapter >= chapters.size()) {
            return;
        }
        if (book == null || chapters.size() <= 0) {
            return;
        }
        BookChapter chapter = (BookChapter) chapters.get(nextChapter);
        // Cached content is used only when AppUtils.useCache() allows it. Otherwise the chapter is
        // downloaded even if a cache entry exists.
        if (AppUtils.useCache()
                && ChapterCache.hasChapterCache((BookChapter) chapters.get(nextChapter))) {
            if (nextChapter == currentIndex) {
                ((TingShuView) (ActivityView) view).onChapterCached();
            }
        } else {
            // The URL comes from the chapter combined with the book's categoryCacheCode. The
            // observer receives the chapter and both indexes.
            HttpManager.getInstance().getChapterContentV4(chapter.getRequestUrl(book.categoryCacheCode))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChapterContentObserver(this, chapter, nextChapter, currentIndex));
        }
    }


    /**
     * Builds one SendParent per book, holding its id, its current chapter from LocaleHelper and
     * type 0, and posts the list. A null or empty list still posts an empty list.
     */
    public final void syncBooksToRemote(List books) {
        List<SendParent> sendParents = new ArrayList<>();
        if (books != null) {
            if (!books.isEmpty()) {
                for (HearBook book : (List<HearBook>) books) {
                    SendParent parent = new SendParent();
                    parent.zs_id = book._id;
                    parent.chapter = LocaleHelper.getBookProgress(parent.zs_id).current;
                    parent.type = 0;
                    sendParents.add(parent);
                }
            }
        }
        HttpManager.getInstance().sendToRemote(sendParents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(5));
    }

    /**
     * The int goes to BasePresenter unchanged.
     */
    public BookPlayerPresenter(int i) {
        super(i);
    }

}
