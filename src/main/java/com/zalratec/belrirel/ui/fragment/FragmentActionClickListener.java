/*
 * Click handler shared by five fragment types and chosen by the action code. It puts the
 * fragment's loading view into its loading state and then starts that fragment's data reload. The
 * constructor takes a plain BaseFragment, and each case casts it to the concrete type its code
 * expects, so a code paired with the wrong fragment fails with a ClassCastException. Codes 0 to 3
 * map to the daily, category, major and ranking fragments, and any other code maps to the
 * search-child fragment. Every case ends by passing the clicked view to trackViewOnClick.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.belrirel.misc.EmptyPresenter;
import app.belrirel.misc.LeibieItemPresenter;
import app.belrirel.misc.MajorBooksPresenter;
import app.belrirel.misc.RankingPresenter;
import app.belrirel.misc.ResponseSubscriber;
import app.belrirel.misc.SearchHotPresenter;
import io.reactivex.schedulers.Schedulers;

import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.LeftItem;
import com.zalratec.belrirel.net.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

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
                    // showLoading runs before the request starts, so the loading state is already
                    // visible while the request is in flight.
                    fragment.loading.showLoading();
                    EmptyPresenter presenter = (EmptyPresenter) fragment.presenter;
                    int type = fragment.gender;
                    // The daily-books request for the fragment's gender runs on the RxJava io
                    // scheduler, and its result is delivered on the Android main thread to a
                    // ResponseSubscriber bound to the presenter with code 0.
                    HttpManager.getInstance().getDaiylBooks(type).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseSubscriber(presenter, 0));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 1:
                {
                    LeibieFragment fragment = (LeibieFragment) this.fragment;
                    fragment.loading.showLoading();
                    // selectedItem can be null when no category has been chosen, and that case
                    // takes the category-data branch.
                    LeftItem item = fragment.selectedItem;
                    // The category at position 6 reloads the drama filters; every other category
                    // reloads the category data.
                    if (item != null && item.position == 6) {
                        fragment.fetchClassifyList(true);
                    } else {
                        ((LeibieItemPresenter) fragment.presenter).loadItems(fragment.gender);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 2:
                {
                    MajorFragment fragment = (MajorFragment) this.fragment;
                    // The major list reloads for the fragment's current gender.
                    fragment.loading.showLoading();
                    ((MajorBooksPresenter) fragment.presenter).loadMajorList(fragment.gender);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 3:
                {
                    RankingFragment fragment = (RankingFragment) this.fragment;
                    // The ranking reload reads gender and rank type through getters at click time,
                    // so it reloads whatever selection is current.
                    fragment.loading.showLoading();
                    ((RankingPresenter) fragment.presenter).loadRanking(fragment.getGender(), fragment.getRankType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            default:
                {
                    // Any action above 3 falls through to the search-child fragment and reloads
                    // its hot words.
                    SearchChildFragment fragment = (SearchChildFragment) this.fragment;
                    // Hot words reload with the fragment's current hotBusiness and novelGender
                    // values.
                    fragment.loading.showLoading();
                    ((SearchHotPresenter) fragment.presenter).loadHotWords(fragment.hotBusiness, fragment.novelGender);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
