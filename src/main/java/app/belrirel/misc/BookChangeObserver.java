/*
 * Decides what the collection screen shows after the server's shelf-change check started by
 * CollectPresenter.syncCollect. A 304 code, or a 0 code with no data, shows the shelf list the
 * observer was built with. Any other nonzero code shows the load error. A 0 code with data hands
 * that data to BookUpdateTask on the AsyncTask pool, so this observer does not update the view on
 * that path.
 */
package app.belrirel.misc;

import android.os.AsyncTask;

import com.zalratec.belrirel.beans.BookChangeVer2;
import com.zalratec.belrirel.ui.fragment.CollectFragment;

import java.util.List;

public final class BookChangeObserver implements io.reactivex.Observer {
    public final CollectPresenter presenter;
    /**
     * Shelf books read from the database before the request; they are shown unchanged whenever no
     * update task runs.
     */
    public final List books;

    public BookChangeObserver(CollectPresenter collectPresenter, List list) {
        this.presenter = collectPresenter;
        this.books = list;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        CollectPresenter collectPresenter = this.presenter;
        BookChangeVer2 bookChangeVer2 = (BookChangeVer2) obj;
        if (bookChangeVer2.getCode() == 304) {
            ((CollectFragment) collectPresenter.view).showBooks(this.books);
        } else if (bookChangeVer2.getCode() != 0) {
            ((CollectFragment) collectPresenter.view).showLoadError();
        } else {
            List<BookChangeVer2.Data> data = bookChangeVer2.getData();
            if (data != null) {
                AsyncTask.execute(new BookUpdateTask(this, data, 0));
            } else {
                ((CollectFragment) collectPresenter.view).showBooks(this.books);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        CollectPresenter collectPresenter = this.presenter;
        // On failure the list is still shown when the presenter holds a collectList; only a null
        // one shows the error screen.
        if (collectPresenter.collectList == null) {
            ((CollectFragment) collectPresenter.view).showLoadError();
        } else {
            ((CollectFragment) collectPresenter.view).showBooks(this.books);
        }
    }

    @Override
    public final void onComplete() {
    }
}
