/*
 * Loads category lists and the books in a category. Each method reads the cache first, then
 * requests fresh data on the IO scheduler and delivers the result on the main thread.
 * loadCategories shows a cached category list at once, while loadBooks only holds its cached page.
 * Book pages go to BookListObserver in mode 0, which reads and writes bookList and loading on this
 * presenter.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.beans.leibie.LeibieList;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import presenter.BasePresenter;
import app.cache2.CacheManager;

public final class LeibieBookPresenter extends BasePresenter {

    public io.reactivex.disposables.CompositeDisposable disposables;
    public LeibieList category;
    public LeibieBookList bookList;

    public boolean loading;

    public LeibieBookPresenter(int sex) {
        super(sex);
    }

    /**
     * Returns true when the list is null, its data is null or its data is empty. For example, a
     * list with one entry gives false.
     */
    public static boolean isListEmpty(LeibieBookPresenter leibieBookPresenter, LeibieBookList leibieBookList) {
        if (leibieBookList == null) return true;

        boolean l = leibieBookList.data != null;
        if (l) {
            if (!leibieBookList.data.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    public void loadCategories() {
        LeibieList ls = (LeibieList) CacheManager.getInstance().get("KEY_LEIBIE");
        category = ls;
        if (ls != null) {
            ((LeiBieBookActivity) view).showLeibieList(ls);
        }
        HttpManager.getInstance().getLeibie().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 1));
    }

    public void loadBooks(String major, String tags, String sort, boolean refresh, int gender, int start, int limit) {
        // A call made while a previous request is still loading is dropped. BookListObserver
        // clears the flag.
        if (loading) return;
        loading = true;
        bookList = null;
        String majorKey = com.facebook.appevents.cloudbridge.c_2.i(major);
        String tagsKey = com.facebook.appevents.cloudbridge.c_2.i(tags);
        String sortKey = com.facebook.appevents.cloudbridge.c_2.i(sort);
        // The cache key joins gender with the three processed filter values, so each filter
        // combination gets its own cached page. For example, gender 1 gives a key starting with
        // KEY_LEIBIEBOOKS_1_.
        String list_cache_create = "KEY_LEIBIEBOOKS_" + gender + "_" + majorKey + "_" + tagsKey + "_" + sortKey;
        // The cached page is only held here for BookListObserver's fallback on error. It is not
        // shown before the request.
        bookList = (LeibieBookList) CacheManager.getInstance().get(list_cache_create);
        HttpManager.getInstance().getLeibieBook(gender, majorKey,
                tagsKey, sortKey, start, limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookListObserver(this, refresh, start, list_cache_create, 0));
    }
}
