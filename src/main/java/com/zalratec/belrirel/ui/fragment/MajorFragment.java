/*
 * Shows the home page for one gender: a banner, a horizontal list, a two-column grid and four
 * shortcut buttons that open other screens. initView builds the adapters and styles the banner
 * indicator, initData asks the presenter for the home data, and onDataLoaded or showErrorState
 * settles the loading view. Book and banner clicks come back through onBookItemClick and a
 * PlayletFragmentCallbacks listener, and each shortcut and book click also sends an event tagged M
 * or F from gender.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.BannerManiAdapter;
import com.zalratec.belrirel.adapter.GoodAdapter;
import com.zalratec.belrirel.adapter.TodayHotAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.beans.major.MajorParent;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.DailyBookActivity;
import com.zalratec.belrirel.ui.activity.LeiBieActivity;
import com.zalratec.belrirel.ui.activity.RankingActivity;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.bannerview.BannerViewPager;
import com.zalratec.belrirel.widget.load.LoadingView;

import banner.BannerConfig;
import banner.BannerPadding;
import presenter.BasePresenter;
import callback.BookClickCallback;
import indicator.BannerIndicatorOptions;
import kotlin.collections.n_2;
import layout.ColumnLayoutManager;
import layout.FeedbackReportLayoutManager;
import app.belrirel.misc.MajorBooksPresenter;
import view.MajorFragmentView;

import java.util.List;

public class MajorFragment extends BaseFragment<MajorBooksPresenter> implements MajorFragmentView, BookClickCallback {
    /**
     * Chooses which home data load and which page tag events carry: 0 gives M, any other value F.
     */
    public int gender;
    @BindView(R.id.majorBanner)
    BannerViewPager majorBanner;
    @BindView(R.id.goodList)
    RecyclerView goodList;
    @BindView(R.id.todayList)
    RecyclerView todayList;
    @BindView(R.id.loading)
    LoadingView loading;
    public TodayHotAdapter todayHotAdapter;
    public GoodAdapter goodAdapter;

    public BannerManiAdapter bannerAdapter;
    /**
     * The last banner list given to majorBanner; it is set only when all three sections arrive.
     */
    public List bannerList;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_major;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MajorBooksPresenter(2);
    }

    @Override
    public final void initData() {
        ((MajorBooksPresenter) presenter).loadMajorList(gender);
    }

    @Override
    public final void initView() {
        goodList.setLayoutManager(new FeedbackReportLayoutManager(getContext(), 0, false));
        goodAdapter = new GoodAdapter();
        goodAdapter.setFragment(this);
        goodList.setAdapter(goodAdapter);
        todayList.setLayoutManager(new ColumnLayoutManager(getContext(), 2, 7));
        todayHotAdapter = new TodayHotAdapter(this);
        todayList.setAdapter(todayHotAdapter);
        bannerAdapter = new BannerManiAdapter();
        majorBanner.setAdapter(bannerAdapter);

        // Indicator dots are sized from radii, so widths are twice them: 2 dp gives 4 dp for
        // normal dots and 3 dp gives 6 dp for the checked one.
        int normalRadius = AppUtils.dpToPx(2);
        int checkedRadius = AppUtils.dpToPx(3);
        BannerIndicatorOptions sizeOptions = majorBanner.bannerManager.getConfig().indicatorOptions;
        sizeOptions.normalWidth = normalRadius * 2;
        sizeOptions.checkedWidth = checkedRadius * 2;
        // Padding around the indicator is 6 dp left and right and 4 dp top and bottom.
        int paddingLeft = AppUtils.dpToPx(6);
        int paddingTop = AppUtils.dpToPx(4);
        int paddingRight = AppUtils.dpToPx(6);
        int paddingBottom = AppUtils.dpToPx(4);
        BannerConfig config = majorBanner.bannerManager.getConfig();
        config.indicatorPadding = new BannerPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        int unselect = getResources().getColor(R.color.color73ffffff);
        int select = getResources().getColor(R.color.white);
        BannerIndicatorOptions colorOptions = majorBanner.bannerManager.getConfig().indicatorOptions;
        colorOptions.normalColor = unselect;
        colorOptions.checkedColor = select;
        majorBanner.pageClickListener = new PlayletFragmentCallbacks(this);
        loading.setRetryListener(new FragmentActionClickListener(this, 2));
    }

    @OnClick({R.id.diantai, R.id.leibie, R.id.ranking, R.id.sleepbook})
    public void click(View view) {
        // Events carry pg_M or pg_F plus the button's key; the sleep screen is the only one opened
        // without gender.
        String page = gender == 0 ? "M" : "F";
        switch (view.getId()) {
            case R.id.diantai:
            n_2.v("home_sy_click", "pg_" + page, "rec");
            DailyBookActivity.start(getContext(), gender);
            break;
            case R.id.leibie:
            n_2.v("home_sy_click", "pg_" + page, "cate");
            LeiBieActivity.start(getContext(), gender);
            break;
            case R.id.ranking:
            n_2.v("home_sy_click", "pg_" + page, "rank");
            RankingActivity.start(getContext(), gender);
            break;
            case R.id.sleepbook:
            n_2.v("home_sy_click", "pg_" + page, "sleep");
            SleephelpActivity.start(getContext());
            break;
        }
    }

    public final void showErrorState() {
        loading.showError();
    }

    public final void onDataLoaded(MajorParent parent) {
        // The content view shows before the checks, so a response missing any section leaves it
        // visible with the earlier data.
        loading.showContent();
        if (parent.data == null) return;
        if (parent.data.daily == null || parent.data.banner == null || parent.data.good == null)
            return;
        // Views are filled only while the fragment has a context.
        if (getContext() != null) {
            bannerList = parent.data.banner;
            // data.daily feeds the horizontal goodList adapter and data.good feeds the today grid;
            // the local names follow the list each one fills.
            List<MajorBook> goodBooks = parent.data.daily;
            List<MajorBook> todayList = parent.data.good;
            majorBanner.setData(bannerList);
            goodAdapter.setItems(goodBooks);
            todayHotAdapter.setDatas(todayList);
        }
    }

    @Override
    public final void onBookItemClick(MajorBook book, boolean isGood) {
        // The detail screen opens with the book's id, its name and home as the source before the
        // event is sent; isGood picks good or daily as the section key.
        BookInfoActivity.start(getContext(), book._id, book.xsName, "home");
        String page = gender == 0 ? "M" : "F";
        if (isGood) {
            n_2.w("home_sy_click_xs", "pg_" + page, "good", "ts_id", book._id);
        } else {
            n_2.w("home_sy_click_xs", "pg_" + page, "daily", "ts_id", book._id);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every banner page after a configuration change so they redraw under the new
        // configuration.
        if (bannerAdapter != null) bannerAdapter.notifyDataSetChanged();
    }
}
