/*
 * Receives one page of book-list results for either a category screen or a tag screen and passes
 * it to the owning presenter's view. The mode field decides which presenter and activity types the
 * owner and its view are cast to, so the owner passed in must match the mode. Each result is
 * stored on the presenter and then shown, or an empty or error state is shown instead. The result
 * may be cached under cacheKey, and the presenter's loading flag is cleared so that its next load
 * can start.
 */
package app.belrirel.misc;

import app.reader.NoOpSubscriber;
import presenter.BasePresenter;
import com.zalratec.belrirel.beans.leibie.LeiBieBookParent;
import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.ui.activity.TagActivity;
import app.cache2.CacheManager;

public final class BookListObserver extends NoOpSubscriber {

    // 0: books of a category (LeibieBookPresenter), otherwise books of a tag (TagBooksPresenter)
    public final int mode;
    public final BasePresenter owner;
    public final boolean refresh;
    /**
     * Offset of the requested page. The view receives page == 0 as a flag, which is true only for
     * the first page.
     */
    public final int page;
    /**
     * Key under which onNext caches a result when the mode's caching rule allows it.
     */
    public final String cacheKey;

    public BookListObserver(BasePresenter owner, boolean refresh, int page, String cacheKey, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.refresh = refresh;
        this.page = page;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        switch (mode) {
            case 0:
                ((LeibieBookPresenter) owner).disposables.add(d);
                break;
            default:
                ((TagBooksPresenter) owner).disposables.add(d);
                break;
        }
    }

    @Override
    public void onNext(Object data) {
        switch (mode) {
            case 0:
                LeibieBookList leibieBookList = (LeibieBookList) data;
                LeibieBookPresenter leibieBookPresenter = (LeibieBookPresenter) owner;

                // Replaces any cached list that loadBooks put here, so a later onError judges
                // emptiness by this response.
                leibieBookPresenter.bookList = leibieBookList;
                if (!refresh) {
                    if (LeibieBookPresenter.isListEmpty(leibieBookPresenter, leibieBookList)) {
                        ((LeiBieBookActivity) leibieBookPresenter.view).showEmptyView();
                    } else {
                        ((LeiBieBookActivity) leibieBookPresenter.view).updateBookList(leibieBookPresenter.bookList, page == 0);
                    }
                } else {
                    ((LeiBieBookActivity) leibieBookPresenter.view).updateBookList(leibieBookList, page == 0);
                }

                // Only a first page that has data and is not a refresh is cached. For example,
                // page 20 or an empty list leaves the cache untouched.
                if (!refresh && page == 0 &&
                        !LeibieBookPresenter.isListEmpty(leibieBookPresenter, leibieBookPresenter.bookList)) {
                    CacheManager.getInstance().put(cacheKey, leibieBookPresenter.bookList);
                }
                // Cleared last, because loadBooks returns early while loading is true and would
                // otherwise refuse the next request.
                leibieBookPresenter.loading = false;
                break;
            default:
                LeiBieBookParent books = (LeiBieBookParent) data;
                TagBooksPresenter tagBooksPresenter = (TagBooksPresenter) owner;
                tagBooksPresenter.tagBooks = books;
                if (!refresh) {
                    if (books == null || books.data == null || books.data.isEmpty()) {
                        ((TagActivity) tagBooksPresenter.view).showEmpty();
                    } else {
                        ((TagActivity) tagBooksPresenter.view).showBooks(tagBooksPresenter.tagBooks, page == 0);
                    }

                    // Unlike category mode, tag results are cached whenever refresh is false, even
                    // when they are empty or a later page.
                    CacheManager.getInstance().put(cacheKey, tagBooksPresenter.tagBooks);
                } else {
                    ((TagActivity) tagBooksPresenter.view).showBooks(books, page == 0);
                }
                tagBooksPresenter.loading = false;
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (mode) {
            case 0:
                LeibieBookPresenter leibieBookPresenter = (LeibieBookPresenter) owner;
                leibieBookPresenter.loading = false;
                // bookList holds whatever loadBooks read from the cache, or an earlier result, so
                // a held list is shown instead of the error.
                if (LeibieBookPresenter.isListEmpty(leibieBookPresenter, leibieBookPresenter.bookList)) {
                    ((LeiBieBookActivity) leibieBookPresenter.view).showBookError();
                    return;
                }
                if (!refresh) {
                    ((LeiBieBookActivity) leibieBookPresenter.view).updateBookList(leibieBookPresenter.bookList, page == 0);
                } else {
                    ((LeiBieBookActivity) leibieBookPresenter.view).finishRefresh();
                }
                break;
            default:
                TagBooksPresenter tagBooksPresenter = (TagBooksPresenter) owner;
                tagBooksPresenter.loading = false;
                // Same fallback as category mode: tag books already held are shown again, and only
                // an empty holder produces the load error.
                if (tagBooksPresenter.tagBooks == null || tagBooksPresenter.tagBooks.data == null || tagBooksPresenter.tagBooks.data.isEmpty()) {
                    ((TagActivity) tagBooksPresenter.view).showLoadError();
                } else {
                    if (!refresh) {
                        ((TagActivity) tagBooksPresenter.view).showBooks(tagBooksPresenter.tagBooks, page == 0);
                    } else {
                        ((TagActivity) tagBooksPresenter.view).finishRefresh();
                    }
                }
                break;
        }
    }
}
