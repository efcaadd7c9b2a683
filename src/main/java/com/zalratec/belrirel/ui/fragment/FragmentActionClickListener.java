package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import mainthread.MainThreadSchedulers;
import presenter.DailyBookPresenter;
import app.belrirel.misc.LeibieItemPresenter;
import app.belrirel.misc.MajorBooksPresenter;
import app.belrirel.misc.RankingPresenter;
import app.belrirel.misc.ResponseSubscriber;
import app.belrirel.misc.SearchHotPresenter;
import scheduler.WorkerSchedulers;

import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.LeftItem;
import com.zalratec.belrirel.net.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Retry-button handler shared by several fragments; action picks which fragment type to cast to,
 * so the two must match or the cast fails.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    public FragmentActionClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    DailyBookFragment fragment = (DailyBookFragment) this.fragment;
                    // Each branch shows the loading state before the reload starts, so the retry
                    // gives immediate feedback.
                    fragment.loading.showLoading();
                    DailyBookPresenter presenter = (DailyBookPresenter) fragment.presenter;
                    int type = fragment.type;
                    // The request runs on a background scheduler and delivers its result on the
                    // main thread to the presenter's subscriber.
                    HttpManager.getInstance().getDaiylBooks(type).subscribeOn(WorkerSchedulers.background)
                            .observeOn(MainThreadSchedulers.get())
                            .subscribe(new ResponseSubscriber(presenter, 0));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 1:
                {
                    LeibieFragment fragment = (LeibieFragment) this.fragment;
                    fragment.loading.showLoading();
                    LeftItem item = fragment.selectedItem;
                    // The category at position 6 switches mode without a network load; every other
                    // category loads by categoryId first.
                    if (item != null && item.position == 6) {
                        fragment.switchMode(true);
                    } else {
                        ((LeibieItemPresenter) fragment.presenter).load(fragment.categoryId);
                        fragment.switchMode(false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 2:
                {
                    MajorFragment fragment = (MajorFragment) this.fragment;
                    fragment.loading.showLoading();
                    ((MajorBooksPresenter) fragment.presenter).load(fragment.majorType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 3:
                {
                    RankingFragment fragment = (RankingFragment) this.fragment;
                    fragment.loading.showLoading();
                    String key = fragment.rankKey;
                    int type = fragment.rankType;
                    ((RankingPresenter) fragment.presenter).load(type, key);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            default:
                {
                    // Any action above 3 falls through to the search-child fragment and reloads
                    // the current page of its search type.
                    SearchChildFragment fragment = (SearchChildFragment) this.fragment;
                    fragment.loading.showLoading();
                    int searchType = fragment.searchType;
                    int page = fragment.page;
                    ((SearchHotPresenter) fragment.presenter).load(searchType, page);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
