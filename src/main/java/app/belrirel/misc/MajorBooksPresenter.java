/*
 * Loads the main book list for one sex value. Any cached MajorParent is shown right away, and a
 * fresh request is then always sent, with its result going to MajorCommendObserver on the main
 * thread.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.major.MajorParent;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.fragment.MajorFragment;
import mvp.ActivityView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.cache2.CacheManager;
import io.reactivex.schedulers.Schedulers;
import presenter.BasePresenter;
import view.MajorFragmentView;

// 主书籍列表
public final class MajorBooksPresenter extends BasePresenter {

    public MajorParent majorParent;

    public final void loadMajorList(int sex) {
        TingShuApp auth = TingShuApp.instance;
        // The key is "KEY_MAJROLIST" followed by the sex, so sex 1 reads "KEY_MAJROLIST1".
        // Whatever comes back, null included, becomes majorParent.
        MajorParent holder = (MajorParent) CacheManager.getInstance().get("KEY_MAJROLIST" + sex);
        majorParent = holder;
        // Cached data is shown only when both holder and holder.data exist. The network request
        // below runs either way.
        if (holder != null) {
            if (holder.data != null) {
                MajorFragment view = (MajorFragment) (MajorFragmentView) (ActivityView) this.view;
                view.onDataLoaded(holder);
            }
        }
        HttpManager.getInstance().loadMajorBooks(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MajorCommendObserver(this, sex, 0));
    }

    @Override
    public final void dispose() {

    }

    public MajorBooksPresenter(int i) {
        super(i);
    }

}
