/*
 * One subscriber serves three list requests, and type picks the presenter and view. Type 0 is
 * daily books on EmptyPresenter's DailyBookFragment, type 1 is categories on LeibieBookPresenter's
 * LeiBieBookActivity, and any other value is sleep data on IdlePresenter's SleephelpActivity. Each
 * callback casts to the types for its branch, so a type that does not match the presenter throws
 * ClassCastException. Only type 1 keeps state: it stores the category list on the presenter and in
 * CacheManager, and reuses it when a later request fails.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.beans.leibie.LeibieList;
import com.zalratec.belrirel.beans.leibie.LeibieParent;
import com.zalratec.belrirel.beans.sleep.SleepRoot;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.ui.fragment.DailyBookFragment;

import app.reader.NoOpSubscriber;
import app.cache2.CacheManager;
import presenter.BasePresenter;

public final class ResponseSubscriber extends NoOpSubscriber {
    public final int type;
    public final BasePresenter presenter;

    public ResponseSubscriber(BasePresenter basePresenter, int type) {
        this.type = type;
        this.presenter = basePresenter;
    }

    @Override
    public final void onNext(Object obj) {
        switch (type) {
            case 0:
                ((DailyBookFragment) ((EmptyPresenter) presenter).view).showBooks((LeibieBookList) obj);
                return;
            case 1: {
                LeibieParent leibieParent = (LeibieParent) obj;
                LeibieBookPresenter leibieBookPresenter = (LeibieBookPresenter) presenter;
                // Stored on the presenter before it is shown, so onError can fall back to it.
                LeibieList category = leibieBookPresenter.category = leibieParent.data;
                ((LeiBieBookActivity) leibieBookPresenter.view).showLeibieList(category);
                TingShuApp app = TingShuApp.instance;
                CacheManager.getInstance().put("KEY_LEIBIE", leibieBookPresenter.category);
                return;
            }
            default:
                ((SleephelpActivity) ((IdlePresenter) presenter).view).showSleepData((SleepRoot) obj);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (type) {
            case 0:
                ((DailyBookFragment) ((EmptyPresenter) presenter).view).showError();
                return;
            case 1: {
                LeibieBookPresenter bookPresenter = (LeibieBookPresenter) presenter;
                LeibieList category = bookPresenter.category;
                // With no earlier list the error screen appears; otherwise the last loaded
                // categories stay on screen.
                if (category == null) {
                    ((LeiBieBookActivity) bookPresenter.view).showLeibieError();
                } else {
                    ((LeiBieBookActivity) bookPresenter.view).showLeibieList(category);
                }
                return;
            }
            default:
                ((SleephelpActivity) ((IdlePresenter) presenter).view).showLoadError();
                return;
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        switch (type) {
            case 1:
                ((LeibieBookPresenter) presenter).disposables.add(disposable);
                return;
            default:
                return;
        }
    }
}
