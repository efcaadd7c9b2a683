/*
 * Observer shared by two screens and chosen by type. Type 0 handles the major list of a
 * MajorBooksPresenter, and any other value handles the read recommendations of a
 * ReadCommendHolder. onNext only stores the result on the presenter, and onComplete or onError
 * then shows the stored value or an error state on the presenter's view. The key is appended to
 * the cache keys, so each key value gets its own cached entry.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.ReadCommendlist;
import com.zalratec.belrirel.beans.major.MajorParent;
import com.zalratec.belrirel.ui.activity.ReadCommendActivity;
import com.zalratec.belrirel.ui.fragment.MajorFragment;

import j$.util.Objects;
import presenter.BasePresenter;
import app.cache2.CacheManager;

public final class MajorCommendObserver implements io.reactivex.Observer {
    /**
     * Suffix for the cache keys. For example, key 2 gives KEY_MAJROLIST2 or READCOMMEND2.
     */
    public final int key;
    // 0: major list (MajorBooksPresenter), otherwise read recommendations (ReadCommendHolder)
    public final int type;
    public final BasePresenter presenter;

    public MajorCommendObserver(BasePresenter basePresenter, int i, int type) {
        this.type = type;
        this.presenter = basePresenter;
        this.key = i;
    }

    @Override
    public void onNext(Object o) {
        int type = this.type;
        BasePresenter presenter = this.presenter;
        switch (type) {
            case 0:
                com.zalratec.belrirel.beans.major.MajorParent major = (com.zalratec.belrirel.beans.major.MajorParent) o;
                MajorBooksPresenter majorPresenter = (MajorBooksPresenter) presenter;
                // A null result or null data is ignored, so a major list held from earlier stays
                // in place for onComplete.
                if (major == null || major.data == null) {
                    return;
                }
                majorPresenter.majorParent = major;
                // Major lists are cached as soon as they arrive, before any view check.
                CacheManager.getInstance().put("KEY_MAJROLIST" + key, majorPresenter.majorParent);
                break;
            default:
                ReadCommendlist list = (ReadCommendlist) o;
                Objects.toString(list);
                ((ReadCommendHolder) presenter).commendList = list;
                break;
        }
    }

    @Override
    public void onComplete() {
        int type = this.type;
        BasePresenter presenter = this.presenter;
        switch (type) {
            case 0:
                MajorBooksPresenter majorPresenter = (MajorBooksPresenter) presenter;
                MajorParent major = majorPresenter.majorParent;
                // A null view skips both onDataLoaded and showErrorState.
                if (majorPresenter.view == null) {
                    break;
                }
                if (major != null && major.data != null) {
                    ((MajorFragment) majorPresenter.view).onDataLoaded(major);
                    return;
                }
                ((MajorFragment) majorPresenter.view).showErrorState();
                break;
            default:
                ReadCommendHolder holder = (ReadCommendHolder) presenter;
                // Recommendations are cached only at completion, and only when there is also a
                // view to show them on.
                if (holder.commendList != null && holder.view != null) {
                    ((ReadCommendActivity) holder.view).showBooks(holder.commendList);
                    CacheManager.getInstance().put("READCOMMEND" + key, holder.commendList);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        int type = this.type;
        BasePresenter basePresenter = this.presenter;
        switch (type) {
            case 0:
                MajorBooksPresenter majorPresenter = (MajorBooksPresenter) basePresenter;
                MajorParent major = majorPresenter.majorParent;
                if (majorPresenter.view == null) {
                    return;
                }
                // On failure, a major list held from an earlier load is shown instead of the error
                // state.
                if (major != null && major.data != null) {
                    ((MajorFragment) majorPresenter.view).onDataLoaded(major);
                    return;
                } else {
                    ((MajorFragment) majorPresenter.view).showErrorState();
                    return;
                }
            default:
                ReadCommendHolder holder = (ReadCommendHolder) basePresenter;
                ReadCommendlist recommendList = holder.commendList;
                // A held recommendation list is shown again on failure. When none is held, no view
                // method is called.
                if (recommendList == null) {
                    holder.view.getClass();
                } else {
                    ((ReadCommendActivity) holder.view).showBooks(recommendList);
                }

                t.getMessage();
                break;
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }
}
