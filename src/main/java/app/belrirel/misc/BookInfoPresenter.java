/*
 * Holds a book's intro and starts its two network loads, recommendations first and intro second.
 * Each load is subscribed on the IO scheduler and observed on the Android main thread, so every
 * BookInfoObserver callback reaches the view on that thread.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.net.HttpManager;

import mvp.BookInfoContract;
import presenter.BasePresenter;

public final class BookInfoPresenter extends BasePresenter
        implements BookInfoContract {

    /**
     * Written by the mode 0 observer's onNext and null until the intro request emits.
     */
    public BookIntro intro;

    public BookInfoPresenter(int k) {
        super(k);
    }

    @Override
    public void dispose() {}

    public void loadBookInfo(String id) {
        HttpManager.getInstance()
                .getBookDetailRecommend(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookInfoObserver(this, 1));
        HttpManager.getInstance()
                .getBookIntro(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookInfoObserver(this, 0));
    }
}
