/*
 * Processes the chapter-list response for the audiobook player presenter and decides what its
 * TingShuActivity view shows. When the code signals failure or the list is empty, it falls back to
 * the chapters the presenter already holds and shows the error state only when there are none. On
 * success it rebuilds the chapter list from the response, saves it and updates the book's
 * counters. It also starts background work on the IO dispatcher before reporting the book as
 * loaded. The presenter's chapterListLoading flag is cleared by onError and onComplete, the two
 * terminal callbacks.
 */
package app.belrirel.misc;

import android.text.TextUtils;

import app.reader.NoOpSubscriber;
import com.zalratec.belrirel.beans.ChapterResponse;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.ChapterUtils;
import com.zalratec.belrirel.utils.ToastUtils;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class ChapterListObserver extends NoOpSubscriber {
    public final BookPlayerPresenter presenter;

    public ChapterListObserver(BookPlayerPresenter bookPlayerPresenter) {
        this.presenter = bookPlayerPresenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Adding the subscription to the presenter's composite lets it be disposed along with the
        // presenter's other requests.
        presenter.compositeDisposable.add(disposable);
    }

    @Override
    public void onNext(Object o) {
        ChapterResponse response = (ChapterResponse) o;
        Objects.toString(response);

        BookPlayerPresenter bookPresenter = presenter;

        // 304: the chapter list on the server has not changed
        if (response.getCode() == 304) {
            ((TingShuActivity) bookPresenter.view).onBookLoaded(bookPresenter.book, bookPresenter.chapters);
            return;
        }
        // A non-zero code or missing data keeps the current chapters. The server message is shown
        // as a toast only when there are no chapters to fall back on.
        if (response.getCode() != 0 || response.getData() == null) {
            if (bookPresenter.chapters.isEmpty()) {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtils.showToast(response.getMsg());
                }

                ((TingShuActivity) bookPresenter.view).showLoadErrorState();
                return;
            }
            ((TingShuActivity) bookPresenter.view).onBookLoaded(bookPresenter.book, bookPresenter.chapters);
        } else {

            ChapterResponse.Data data = response.getData();
            // The directory cache code is copied onto the book before HearBookTask is created, so
            // the task receives a book that already carries the new value.
            bookPresenter.book.categoryCacheCode = data.getDirHcCode();
            ChapterUtils.execute(kotlinx.coroutines.Dispatchers.getIO(), new HearBookTask(bookPresenter.book, 0));

            List<ChapterResponse.Data.ChapterCon> conList = ChapterUtils.toChapterList(response.getData().getChapterCon());
            if (conList == null || conList.isEmpty()) {
                if (bookPresenter.chapters.isEmpty()) {
                    ((TingShuActivity) bookPresenter.view).showLoadErrorState();
                    return;
                }
                ((TingShuActivity) bookPresenter.view).onBookLoaded(bookPresenter.book, bookPresenter.chapters);
                return;
            }
            List<BookChapter> mBookChaList = new ArrayList<>();
            // Each entry becomes a BookChapter whose index is its position in the list. For
            // example, three entries give indices 0, 1 and 2, and all of them share the response's
            // chapter URL and the book's id.
            for (int i = 0; i < conList.size(); i++) {
                ChapterResponse.Data.ChapterCon con = conList.get(i);
                BookChapter mBookCha = new BookChapter();
                mBookCha.hcd = con.getHcd();
                mBookCha.readUrl = data.getChapterUrl();
                mBookCha.bookId = bookPresenter.book._id;
                mBookCha.tit = con.getTit();
                mBookCha.remoteId = con.getCid();
                mBookCha.setCurrIndex(i);
                mBookChaList.add(mBookCha);
            }
            bookPresenter.chapters = mBookChaList;

            if (bookPresenter.chapters.isEmpty()) {
                ((TingShuActivity) bookPresenter.view).showLoadErrorState();
                return;
            }
            // Chapters are saved before realSize is set, so realSize equals the number just saved,
            // for example 3 for the list above. hasUp is cleared at the same point.
            ChapterUtils.saveChapters(bookPresenter.book, bookPresenter.chapters);
            bookPresenter.book.realSize = bookPresenter.chapters.size();
            bookPresenter.book.hasUp = false;

            bookPresenter.chapters = bookPresenter.chapters;
            ChapterUtils.execute(kotlinx.coroutines.Dispatchers.getIO(), new CallableTask(0, bookPresenter, bookPresenter.chapters));
            HearBook hearBook = bookPresenter.book;

            // A null book or a book without a name is shown as a failed load, even though its
            // chapters were already saved.
            if (hearBook == null || TextUtils.isEmpty(hearBook.getXsName())) {
                ((TingShuActivity) bookPresenter.view).showLoadErrorState();
            } else {
                ((TingShuActivity) bookPresenter.view).onBookLoaded(bookPresenter.book, bookPresenter.chapters);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        t.getMessage();
        BookPlayerPresenter bookPresenter = presenter;

        // As in onNext, existing chapters are shown again on failure, and only a null or empty
        // list shows the error.
        if (bookPresenter.chapters == null || bookPresenter.chapters.isEmpty()) {
            ((TingShuActivity) bookPresenter.view).showLoadError();
        } else {
            ((TingShuActivity) bookPresenter.view).onBookLoaded(bookPresenter.book, bookPresenter.chapters);
        }
        // The flag is reset here and in onComplete, because an RxJava stream ends with exactly one
        // of the two.
        bookPresenter.chapterListLoading.set(false);
    }

    @Override
    public void onComplete() {
        presenter.chapterListLoading.set(false);
    }
}
