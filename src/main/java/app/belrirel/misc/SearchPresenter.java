/*
 * Runs paged keyword searches for SearchingActivity on two tabs. Tab 0 searches books through
 * loadSearching; any other tab searches playlet videos 20 at a time. Results go to
 * SearchResultConsumer or PlayletSearchConsumer, and errors go to SearchStateConsumer, all on the
 * main thread. Page numbers persist on the presenter between calls, so a call that is not a
 * refresh requests the page already stored there.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.net.HttpManager;

import contract.SearchPresenterContract;
import presenter.BasePresenter;

public final class SearchPresenter extends BasePresenter implements SearchPresenterContract {
    public io.reactivex.disposables.Disposable searchDisposable;
    /**
     * Book search page; a refresh on tab 0 resets it to 0.
     */
    public int searchPage;
    public io.reactivex.disposables.Disposable videoDisposable;
    /**
     * Video search page, counted from 1; a refresh resets it to 1, and PlayletSearchConsumer
     * advances it after each response.
     */
    public int videoPage;

    @Override
    public final void dispose() {
        io.reactivex.disposables.Disposable disposable = this.searchDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.searchDisposable.dispose();
        }
        io.reactivex.disposables.Disposable disposable2 = this.videoDisposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            this.videoDisposable.dispose();
        }
    }

    public final void search(int tabIndex, String keyword, boolean isFreshen) {
        if (isFreshen) {
            if (tabIndex == 0) {
                this.searchPage = 0;
            } else {
                this.videoPage = 1;
            }
            // Cancelling the running request on refresh keeps a late response for the old query
            // out of the new results.
            io.reactivex.disposables.Disposable disposable = this.searchDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                this.searchDisposable.dispose();
            }
        }
        if (tabIndex == 0) {
            this.searchDisposable = HttpManager.getInstance().loadSearching(keyword, this.searchPage).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SearchResultConsumer(this, keyword, isFreshen), new SearchStateConsumer(this, isFreshen, 0));
            return;
        }
        // The page is read once, so the consumer receives the number this request used.
        int i = this.videoPage;
        this.searchDisposable = HttpManager.getInstance().getPlayletSearchVideo(keyword, i, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PlayletSearchConsumer(this, i, keyword, isFreshen), new SearchStateConsumer(this, isFreshen, 1));
    }

    public SearchPresenter(int i) {
        super(i);
    }
}
