package app.belrirel.misc;

import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.net.HttpManager;

import contract.BookInfoContract;
import presenter.BasePresenter;

/**
 * Loads intro and recommendations in two independent requests.
 */
public final class BookInfoPresenter extends BasePresenter
        implements BookInfoContract {

    public BookIntro intro;

    public BookInfoPresenter(int k) {
        super(k);
    }

    @Override
    public void onDestroy() {}

    /**
     * The two results can arrive in any order; each observer updates only its own part of the
     * view.
     */
    public void loadBookInfo(String id) {
        HttpManager.getInstance()
                .getBookDetailRecommend(id)
                .subscribeOn(t7.e_2.c)
                .observeOn(k7.b_2.a())
                .subscribe(new BookInfoObserver(this, 1));
        HttpManager.getInstance()
                .getBookIntro(id)
                .subscribeOn(t7.e_2.c)
                .observeOn(k7.b_2.a())
                .subscribe(new BookInfoObserver(this, 0));
    }
}
