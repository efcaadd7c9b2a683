/*
 * Syncs the user's collection shelf with the server. Until the RECOMMENDONCE preference is true,
 * it requests an initial collection that ResultObserver handles. After that it loads the shelf
 * from BookDao, keeps it in collectList, and sends the comma-joined book ids with the
 * LastNovelUpdateTime preference; BookChangeObserver then decides what the CollectFragment view
 * shows. Both requests run on the io scheduler and deliver results on the main thread.
 */
package app.belrirel.misc;

import android.content.SharedPreferences;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.HearParent;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.fragment.CollectFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import contract.CollectPresenterApi;
import app.reader.BookDao;
import presenter.BasePresenter;

public final class CollectPresenter extends BasePresenter implements CollectPresenterApi {
    public HearParent hearParent;
    /**
     * Last shelf list read by syncCollect; BookChangeObserver.onError checks it for null to choose
     * between showing books and showing an error.
     */
    public List collectList;
    public boolean loading;
    public AtomicBoolean syncing;

    @Override
    public final void dispose() {
    }

    public final void syncCollect() {
        boolean first = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs).getBoolean("RECOMMENDONCE", false);
        // A missing preference reads as false, so a fresh install takes this branch.
        if (!first) {
            loading = true;
            HttpManager.getInstance().loadCollectFisrt().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(this, 0));
            return;
        }
        List books = BookDao.loadShelfBooks();
        collectList = books;
        if (books != null && !books.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            while (i < books.size()) {
                HearBook book = (HearBook) books.get(i);
                // Clears each book's check flag before the list can be shown.
                book.check = false;
                // The last id gets no trailing comma: ids a, b, c build "a,b,c", and a single book
                // builds just its id.
                if (i == books.size() - 1) {
                    builder.append(book._id);
                } else {
                    builder.append(book._id);
                    builder.append(",");
                }
                i++;
            }
            HttpManager.getInstance().updateCollectListV4(builder.toString(),
                    ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs)
                            .getString("LastNovelUpdateTime", null))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BookChangeObserver(this, books));
            return;
        }
        // Reached with a null or empty shelf; that list is shown as-is without any network call.
        collectList = books;
        ((CollectFragment) view).showBooks(books);
    }

    public CollectPresenter(int i) {
        super(i);
    }
}
