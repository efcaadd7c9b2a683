/*
 * Loads the item list for a category index. A cached list with data is shown right away. A network
 * request then runs on the IO scheduler and delivers its result on the main thread to
 * LeibieItemObserver, which refreshes the cache and the view.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.leibie.LeibieItemList;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.fragment.LeibieFragment;

import presenter.BasePresenter;
import app.cache2.CacheManager;

public final class LeibieItemPresenter extends BasePresenter {

    public LeibieItemList items;

    public LeibieItemPresenter(int i) {
        super(i);
    }

    @Override
    public void dispose() {
    }

    public void loadItems(int index) {
        LeibieItemList ls = (LeibieItemList) CacheManager.getInstance().get("KEY_LEIBIEITEMS" + index);
        items = ls;
        if (ls != null && ls.data != null) {
            ((LeibieFragment) view).onDataLoaded(ls);
        }
        HttpManager.getInstance().loadLeibieItem(index).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LeibieItemObserver(this, index));
    }
}
