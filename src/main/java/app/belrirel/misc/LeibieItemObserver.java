/*
 * Receives the item list for one category index, keeps it on the presenter and caches it.
 * onComplete or onError then shows either the held list or the error state.
 */
package app.belrirel.misc;

import app.reader.NoOpSubscriber;
import com.zalratec.belrirel.beans.leibie.LeibieItemList;
import com.zalratec.belrirel.ui.fragment.LeibieFragment;
import app.cache2.CacheManager;

public final class LeibieItemObserver extends NoOpSubscriber {
    public final LeibieItemPresenter presenter;
    public final int index;

    public LeibieItemObserver(LeibieItemPresenter leibieItemPresenter, int i) {
        this.presenter = leibieItemPresenter;
        this.index = i;
    }

    @Override
    public void onNext(Object o) {
        LeibieItemList leibieItemList = (LeibieItemList) o;
        // A null list or null data is ignored, which leaves any list that loadItems took from the
        // cache in place for the completion callbacks.
        if (leibieItemList == null || leibieItemList.data == null) {
            return;
        }

        LeibieItemPresenter leibieItemPresenter = presenter;
        leibieItemPresenter.items = leibieItemList;
        // The key is the prefix plus the index, for example KEY_LEIBIEITEMS3 for index 3, which
        // matches the key loadItems reads.
        CacheManager.getInstance().put("KEY_LEIBIEITEMS" + index, leibieItemPresenter.items);
    }

    @Override
    public void onError(Throwable t) {
        LeibieItemPresenter leibieItemPresenter = presenter;
        LeibieItemList leibieItemList = leibieItemPresenter.items;
        // Falls back to whatever items the presenter holds, so a cached list is shown again on
        // failure.
        if (leibieItemList != null && leibieItemList.data != null) {
            ((LeibieFragment) leibieItemPresenter.view).onDataLoaded(leibieItemList);
        } else {
            ((LeibieFragment) leibieItemPresenter.view).showVideoCategoryOrError();
        }
    }

    @Override
    public void onComplete() {
        LeibieItemPresenter leibieItemPresenter = presenter;
        LeibieItemList leibieItemList = leibieItemPresenter.items;
        if (leibieItemList != null && leibieItemList.data != null) {
            ((LeibieFragment) leibieItemPresenter.view).onDataLoaded(leibieItemList);
        } else {
            ((LeibieFragment) leibieItemPresenter.view).showVideoCategoryOrError();
        }
    }
}
