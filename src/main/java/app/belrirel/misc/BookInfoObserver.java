/*
 * Receives a book's intro and recommendation results and passes them to the presenter's activity.
 * Mode 0 keeps the intro on the presenter in onNext and shows it only in onComplete or onError.
 * Mode 1 shows each recommendation as it arrives, passes null to showRecommend on error and does
 * nothing on completion.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.BookDetailRecommend;
import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;

// Mode 0 receives the book intro, mode 1 the recommendations.
public final class BookInfoObserver implements io.reactivex.Observer {

    public final int mode;
    /**
     * The intro written here in onNext is read back in onComplete and onError.
     */
    public final BookInfoPresenter presenter;

    public BookInfoObserver(BookInfoPresenter presenter, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
    }

    private void ignoreStart() {}
    private void ignoreSubscribe(io.reactivex.disposables.Disposable d) {}
    private void ignoreDispose(io.reactivex.disposables.Disposable d) {}

    @Override
    public void onComplete() {
        if (mode != 0) return;
        BookInfoPresenter self = presenter;
        BookIntro intro = self.intro;
        if (intro != null) {
            BookInfoActivity activity = (BookInfoActivity) self.view;
            if (activity != null) {
                activity.showBookInfo(intro);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed recommendation request still reaches the view, as an explicit null, instead of
        // being dropped.
        if (mode != 0) {
            ((BookInfoActivity) presenter.view).showRecommend(null);
            return;
        }
        BookInfoPresenter self = presenter;
        BookIntro intro = self.intro;
        // An error after an intro has already arrived still shows that intro; the load error
        // appears only when none is held.
        if (intro == null) {
            ((BookInfoActivity) self.view).showLoadError();
        } else {
            ((BookInfoActivity) self.view).showBookInfo(intro);
        }
    }

    @Override
    public void onNext(Object item) {
        if (mode != 0) {
            BookDetailRecommend rec = (BookDetailRecommend) item;
            ((BookInfoActivity) presenter.view).showRecommend(rec);
            return;
        }
        BookIntro intro = (BookIntro) item;
        presenter.intro = intro;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        int m = this.mode;
    }

}
