/*
 * Receives a chapter-list response for a ChapterPageLoader and rebuilds the book's catalog from
 * it. onNext turns the parsed entries into BookChapter rows, clears the book's ChapterCache
 * entries, saves the rows and, when they differ from the activity's list, rebinds the catalog and
 * the presenter. It then refreshes the loader and shows the page stored on the book. onError marks
 * the current holder's chapter as ERROR unless it has already finished, and redraws. Subscriptions
 * join the loader's compositeDisposable.
 */
package app.reader;

import app.belrirel.misc.BookPlayerPresenter;
import app.belrirel.misc.CallableTask;
import app.belrirel.misc.ReferrerRunnable;
import app.dispatch.DispatchTask;
import app.dialogs.AppContainer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.os.AsyncTask;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.ChapterResponse;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.page.ContentPage;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.page.anima.BaseAnimation;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.ChapterUtils;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;


import kotlinx.coroutines.Dispatchers;

//提供章节列表加载信息
public final class ChapterListObserver implements Observer {
    /**
     * When true, onNext shows a toast for code 304 and after a successful rebuild; otherwise it
     * stays silent.
     */
    public final boolean showHint;
    public final ChapterPageLoader loader;

    public ChapterListObserver(ChapterPageLoader loader, boolean showHint) {
        this.loader = loader;
        this.showHint = showHint;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        CompositeDisposable compositeDisposable = this.loader.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Adding "" turns a null message into the text "null", which becomes the chapter's name.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        String str = e.getMessage() + "";
        ChapterPageLoader chapterPageLoader = this.loader;
        ContentPage contentPage = chapterPageLoader.contentPage;
        // The current holder gets a fresh Chapter for chapterIndex if empty, so the status can be
        // set below.
        if (chapterPageLoader.currentHolder().page == null) {
            chapterPageLoader.currentHolder().page = new Chapter(chapterPageLoader.chapterIndex);
        }
        // A chapter that already reached FINISH keeps its content; only other states become ERROR.
        if (chapterPageLoader.currentHolder().page.status != TxtChapter.Status.FINISH) {
            chapterPageLoader.currentHolder().page.setStatus(TxtChapter.Status.ERROR);
            chapterPageLoader.currentHolder().page.name = str;
            // Scroll mode redraws via refreshScroll(0); every other mode via refreshPage, then
            // both invalidate.
            if (chapterPageLoader.pageMode == BaseAnimation.Mode.SCROLL) {
                contentPage.refreshScroll(0);
            } else {
                chapterPageLoader.refreshPage();
            }
            contentPage.invalidate();
        }
    }

    @Override
    public final void onNext(final Object obj) {
        ChapterResponse chapterResponse = (ChapterResponse) obj;
        ChapterPageLoader loader = this.loader;
        // Set before any early return, so a 304 or empty response still counts as responded.
        loader.responded = true;
        TingShuActivity activity = loader.activity;
        int i = 0;
        Objects.toString(chapterResponse);
        // Code 304 ends here without touching the catalog.
        if (chapterResponse.getCode() == 304) {
            if (this.showHint) {
                ToastUtils.showToastRes(R.string.updatedone);
                return;
            }
            return;
        }
        // Goes on only when data is present; a nonzero code with data still goes on.
        if (chapterResponse.getData() == null) {
            return;
        }
        ChapterResponse.Data data = chapterResponse.getData();
        List<ChapterResponse.Data.ChapterCon> parseChapters = ChapterUtils.parseChapters(chapterResponse.getData().getChapterCon());
        if (parseChapters != null && !parseChapters.isEmpty()) {
            AsyncTask.execute(new DispatchTask(4, this, data));

            ArrayList<BookChapter> arrayList = new ArrayList<>();
            // Each BookChapter gets its position in the parsed list as currIndex, so the first
            // entry is 0.
            while (i < parseChapters.size()) {
                ChapterResponse.Data.ChapterCon chapterCon = parseChapters.get(i);
                BookChapter bookChapter = new BookChapter();
                String hcd = chapterCon.getHcd();
                bookChapter.hcd = hcd;
                bookChapter.readUrl = data.getChapterUrl();
                bookChapter.bookId = loader.book._id;
                String tit = chapterCon.getTit();
                bookChapter.tit = tit;
                String cid = chapterCon.getCid();
                bookChapter.remoteId = cid;
                bookChapter.setCurrIndex(i);
                arrayList.add(bookChapter);
                i++;
            }
            loader.book.realSize = parseChapters.size();
            HearBook book = loader.book;
            // Existing cached chapters for this book id are deleted before the new rows are
            // inserted or replaced.
            book.hasUp = false;
            String str = book._id;
            ChapterCache.deleteChapters(str);

            AppContainer.getSession().getBookChapterDao().insertOrReplaceInTx(arrayList);
            ChapterUtils.saveChapters(loader.book, arrayList);
            HearBook hearBook = loader.book;
            if (hearBook != null) {
                ((BookPlayerPresenter) activity.presenter).book = hearBook;
            }
            List list = activity.chapters;
            // List equality compares element by element; a null activity list always counts as
            // changed.
            boolean z = list == null ? true : !list.equals(arrayList);
            if (z) {
                activity.catalogAdapter.bindChapters(((BookPlayerPresenter) activity.presenter).book, arrayList);
                BookPlayerPresenter bookPlayerPresenter = (BookPlayerPresenter) activity.presenter;
                bookPlayerPresenter.chapters = arrayList;
                CallableTask task = new CallableTask(0, bookPlayerPresenter, arrayList);
                ChapterUtils.executeOn(Dispatchers.getIO(), task);
                ((BookPlayerPresenter) activity.presenter).book.setRealSize(arrayList.size());
                HearBook hearBook2 = ((BookPlayerPresenter) activity.presenter).book;
                // The book's currChar must be a valid index into the new list; with 10 chapters it
                // must lie in 0..9.
                hearBook2.setCurrChaName(arrayList.get(hearBook2.getCurrChar()).getDurChapterName());
                if (((BookPlayerPresenter) activity.presenter).book != null) {
                    AsyncTask.execute(new ReferrerRunnable(0));
                }
            }
            activity.getClass();
            try {
                // Blocks the thread delivering onNext for 100 ms before the toast and the redraw.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (this.showHint) {
                ToastUtils.showToastRes(R.string.chapterhas);
            }
            // Position is read from the book before refreshView, and showPage then opens that
            // chapter and page.
            int currChar = loader.book.getCurrChar();
            int currPage = loader.book.getCurrPage();
            loader.refreshView();
            loader.showPage(currChar, currPage);
        }
    }

    @Override
    public final void onComplete() {
    }
}
