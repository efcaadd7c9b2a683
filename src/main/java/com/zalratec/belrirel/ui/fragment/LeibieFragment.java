/*
 * Shows a category browser in which a left column of seven tabs drives the right-hand area, which
 * is a book-category grid, a tag cloud or, on the last tab, a grid of playlet filters. initData
 * starts two separate loads. The presenter's category list arrives in onDataLoaded and is kept in
 * leibieData, and the playlet classify list comes through fetchClassifyList and ends up in
 * filterGroup. onItemSelected swaps layout manager, adapter and visibility according to which data
 * the tab needs. selectedItem is shared by selection, loading and reporting, and reporting reads
 * its name.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.LeibieAdapter;
import com.zalratec.belrirel.adapter.RankLeftAdapter;
import com.zalratec.belrirel.adapter.VideoCateAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.LeftItem;
import com.zalratec.belrirel.beans.leibie.LeiBieItem;
import com.zalratec.belrirel.beans.leibie.LeibieItemList;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.ui.video.category.PlayletFilterGroupUi;
import com.zalratec.belrirel.ui.video.category.PlayletFilterKind;
import com.zalratec.belrirel.ui.video.category.PlayletFilterOptionUi;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ViewMarginUtils;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;

import presenter.BasePresenter;
import com.zalratec.belrirel.ui.rank.RankFragment;
import app.video.category.Option;
import app.video.category.FilterItem;
import app.video.category.Title;
import io.reactivex.disposables.Disposable;
import kotlin.collections.n_2;
import layout.ColumnLayoutManager;
import app.belrirel.misc.LeibieItemPresenter;
import io.reactivex.schedulers.Schedulers;
import app.tags.TagListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import view.LeibieFragmentView;

import java.util.ArrayList;
import java.util.List;

public class LeibieFragment extends BaseFragment<LeibieItemPresenter> implements LeibieFragmentView, RankFragment, TagListener {
    @BindView(R.id.leibieleft)
    RecyclerView leibieleft;
    @BindView(R.id.leibieList)
    RecyclerView leibieList;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.tagList)
    TagsLayout tagList;
    public LeibieAdapter leibieAdapter;
    /* 0男 1 女*/
    public int gender;
    public RankLeftAdapter leftAdapter;
    /**
     * Indexed by tab position: entry 0 supplies the grid's cates and entries 1 to 5 supply each
     * tag tab's tags, so tab 4 reads leibieData.get(4).tags.
     */
    public List leibieData;
    /**
     * Set by initView to the first tab; reportCateSideShow and onTagClick read its name.
     */
    public LeftItem selectedItem;
    /**
     * Disposed and cleared both before a new classify request and in onDestroy.
     */
    public Disposable disposable;
    public VideoCateAdapter videoCateAdapter;
    /**
     * While true, fetchClassifyList returns at once, so a second call cannot start a parallel
     * request.
     */
    public boolean requesting;
    /**
     * Cached drama filters; whether it is null decides between showing filters at once and
     * fetching them.
     */
    public PlayletFilterGroupUi filterGroup;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_leibie;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LeibieItemPresenter(2);
    }

    @Override
    public final void initData() {
        ((LeibieItemPresenter) presenter).loadItems(gender);
        // false leaves the loading view alone, so this background fetch does not cover the
        // category content being loaded alongside it.
        fetchClassifyList(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers visibility calls that arrive before initView has set selectedItem,
        // since the report reads its name.
        if (isVisibleToUser && selectedItem != null) {
            reportCateSideShow();
        }
    }

    @Override
    public final void initView() {
        List<LeftItem> items = new ArrayList<>();
        items.add(new LeftItem(getString(R.string.tagone), true, 0));
        items.add(new LeftItem(getString(R.string.tagtwo), false, 1));
        items.add(new LeftItem(getString(R.string.tagthree), false, 2));
        items.add(new LeftItem(getString(R.string.tagfour), false, 3));
        items.add(new LeftItem(getString(R.string.tagfive), false, 4));
        items.add(new LeftItem(getString(R.string.tagsix), false, 5));
        items.add(new LeftItem(getString(R.string.drama), false, 6));
        // The first tab starts selected, matching the true flag given to position 0.
        selectedItem = items.get(0);
        leibieleft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new RankLeftAdapter(this);
        leftAdapter.updateItem(items);
        leibieleft.setAdapter(leftAdapter);
        leibieAdapter = new LeibieAdapter();
        leibieAdapter.setFragment(this);
        videoCateAdapter = new VideoCateAdapter(new PlayletFragmentCallbacks(this));
        leibieList.setAdapter(leibieAdapter);
        // Initial layout for the book grid; onItemSelected swaps layout manager and adapter
        // when moving to or from the drama tab.
        leibieList.setLayoutManager(new ColumnLayoutManager(getContext(), 2, 4));
        tagList.setOnTagClickListener(this);
        loading.setRetryListener(new FragmentActionClickListener(this, 1));
    }

    @Override
    public final void onItemSelected(LeftItem leftItem) {
        // Tabs 0 to 5 depend on leibieData and are ignored until it has loaded; the drama tab
        // fetches its own data, so it passes through.
        if (!(leftItem.position == 6) && (leibieData == null || leibieData.isEmpty())) return;
        selectedItem = leftItem;
        if (selectedItem.position == 0 || selectedItem.position == 6) {
            leibieList.setVisibility(View.VISIBLE);
            tagList.setVisibility(View.GONE);
            // position 6 is the drama tab, which shows the playlet filters
            if (selectedItem.position == 6) {
                // The drama tab uses a three-column grid with its own span lookup in place of the
                // book grid.
                GridLayoutManager layoutManager = new ColumnLayoutManager(getContext(), 3, 5);
                layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
                leibieList.setLayoutManager(layoutManager);
                ViewMarginUtils.setMargins(leibieList, AppUtils.dpToPx(8), AppUtils.dpToPx(10), AppUtils.dpToPx(26), 0);
                leibieList.setAdapter(videoCateAdapter);
                // Cached filters show at once; otherwise the loading view goes up and
                // fetchClassifyList(true) runs, which returns without a new request if one is
                // already marked in flight.
                if (filterGroup != null) {
                    populateFilterCategories();
                    loading.showContent();
                } else {
                    loading.showLoading();
                    fetchClassifyList(true);
                }
            } else {
                leibieList.setLayoutManager(new ColumnLayoutManager(getContext(), 2, 6));
                ViewMarginUtils.setMargins(leibieList, 0, AppUtils.dpToPx(10), 0, 0);
                leibieList.setAdapter(leibieAdapter);
                // Re-binds entry 0's cates, because the adapter was swapped away while the drama
                // tab was showing.
                if (leibieData != null && !leibieData.isEmpty()) {
                    leibieAdapter.setDatas(((LeiBieItem) leibieData.get(0)).cates);
                    loading.showContent();
                }
            }
        } else {
            leibieList.setVisibility(View.GONE);
            tagList.setVisibility(View.VISIBLE);
            // Tabs 1 to 5 show only tags; for example, tab 2 shows leibieData.get(2).tags, so the
            // list needs an entry for every tag tab up to the highest one.
            tagList.setTags(((LeiBieItem) leibieData.get(leftItem.position)).tags);
            loading.showContent();
        }
        reportCateSideShow();
    }

    @Override
    public final void onTagClick(int position, String tag) {
        // The page value joins a gender prefix with the tab name: gender 1 on a tab named X gives
        // f_X.
        n_2.w("cate_side_click", "pg", ((gender == 0 ? "m_" : "f_") + selectedItem.name), "act", tag);
        TagActivity.start(getContext(), tag, gender);
    }

    /**
     * Flattens filterGroup into one adapter list: a title, the categories, a second title, then
     * the tags. Option indexes restart at 0 for each group, so 2 categories and 3 tags give seven
     * rows, with category indexes 0 and 1 and tag indexes 0 to 2.
     */
    public final void populateFilterCategories() {
        if (filterGroup == null) return;
        VideoCateAdapter adapter = videoCateAdapter;
        List<FilterItem> items = new ArrayList<>();
        items.add(new Title("类别"));
        int index1 = 0;
        for (PlayletFilterOptionUi category : filterGroup.getCategories()) {
            items.add(new Option(PlayletFilterKind.CATEGORY, category, index1++));
        }
        items.add(new Title("剧情"));
        int index2 = 0;
        for (PlayletFilterOptionUi tag : filterGroup.getTags()) {
            items.add(new Option(PlayletFilterKind.TAG, tag, index2++));
        }
        // Replaces the adapter's list in place and redraws every row, since the whole set changes.
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the cached filters only when the drama tab is current and filterGroup is set; every
     * other case, including another tab being selected, ends in the error view.
     */
    public final void showVideoCategoryOrError() {
        if (selectedItem != null && selectedItem.position == 6 && filterGroup != null) {
            populateFilterCategories();
            loading.showContent();
            return;
        }
        loading.showError();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes any pending subscription held here and drops the reference.
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    public final void onDataLoaded(LeibieItemList leibieItemList) {
        // A null response, null data or an empty data list all count as failure and leave
        // leibieData as it was.
        if (leibieItemList == null || leibieItemList.data == null || leibieItemList.data.isEmpty()) {
            loading.showError();
            return;
        }
        leibieData = leibieItemList.data;
        // Any tab other than drama refreshes the book grid from entry 0, even while a tag tab is
        // showing; on the drama tab without cached filters the loading view is left as it is.
        if (selectedItem == null || selectedItem.position != 6) {
            leibieAdapter.setDatas(((LeiBieItem) leibieData.get(0)).cates);
            loading.showContent();
        } else if (filterGroup != null) {
            populateFilterCategories();
            loading.showContent();
        }
    }

    public final void fetchClassifyList(boolean showLoading) {
        // While a request is marked in flight, every call returns at once, including one that asks
        // to show loading.
        if (requesting) return;
        requesting = true;
        if (showLoading) {
            loading.showLoading();
        }

        // Drops the previous subscription before starting a new one, so only the latest request is
        // held.
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.disposable = null;

        // The request runs on the io scheduler and its result is observed on the main thread,
        // where ClassifyListSubscriber can update views; showLoading is handed on to it.
        HttpManager.getInstance()
                .getPlayletClassifyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassifyListSubscriber(this, showLoading));
    }

    /**
     * Requires a non-null selectedItem, because it reads its name.
     */
    public final void reportCateSideShow() {
        n_2.v("cate_side_show", "pg", ((gender == 0 ? "m_" : "f_") + selectedItem.name));
    }
}
