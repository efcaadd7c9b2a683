/*
 * Shows a two-column grid of hot search words. initData reads the business and gender arguments
 * written by newInstance and asks SearchHotPresenter for hot words. The result arrives through
 * showHotData, which copies the words as strings into SearchHotAdapter and shows the content. A
 * null or empty result shows the error state instead. The retry listener on the loading view is
 * FragmentActionClickListener mode 4.
 */
package com.zalratec.belrirel.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.SearchHotAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.searching.SearingHot;
import com.zalratec.belrirel.widget.load.LoadingView;

import contract.ISearchChildPresenter;
import contract.ISearchChildView;
import mvp.BasePresenter;
import app.belrirel.misc.SearchHotPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchChildFragment extends BaseFragment<ISearchChildPresenter> implements ISearchChildView {
    @BindView(R.id.findHotList)
    RecyclerView findHotList;

    @BindView(R.id.loading)
    LoadingView loading;

    public SearchHotAdapter hotAdapter;
    /**
     * Raw list from the last successful result; a failed result leaves it unchanged.
     */
    public List hotWords = new ArrayList();
    public SearingHot hotData;
    /**
     * These three fields default to 0 and are overwritten from the arguments in initData.
     */
    public int hotBusiness = 0;
    public int novelGender = 0;
    public int entryBusiness = 0;

    /**
     * The values go into the arguments Bundle so they survive fragment re-creation; initData reads
     * them back with the same keys.
     */
    public static SearchChildFragment newInstance(int hotBusiness, int novelGender, int entryBusiness) {
        SearchChildFragment fragment = new SearchChildFragment();
        Bundle args = new Bundle();
        args.putInt("arg_hot_business", hotBusiness);
        args.putInt("arg_novel_gender", novelGender);
        args.putInt("arg_entry_business", entryBusiness);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SearchHotPresenter(2);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_searchingchild;
    }

    @Override
    public final void initData() {
        // The loading state is shown before the request, so the grid stays hidden until
        // showHotData or showLoadError runs.
        loading.showLoading();
        // Without arguments, the three fields keep their current values, which are 0 on a new
        // instance.
        if (getArguments() != null) {
            hotBusiness = getArguments().getInt("arg_hot_business", 0);
            // When no gender argument is given, the default depends on isMale: 1 if it is
            // false, 0 if it is true.
            novelGender = getArguments().getInt("arg_novel_gender", !isMale ? 1 : 0);
            entryBusiness = getArguments().getInt("arg_entry_business", 0);
        }
        ISearchChildPresenter presenter = (ISearchChildPresenter) this.presenter;
        SearchHotPresenter searchHotPresenter = (SearchHotPresenter) presenter;
        // Only hotBusiness and novelGender are passed with the request.
        searchHotPresenter.loadHotWords(hotBusiness, novelGender);
    }

    @Override
    public final void initView() {
        loading.setRetryListener(new FragmentActionClickListener(this, 4));
        SearchHotAdapter adapter = new SearchHotAdapter();
        adapter.fragment = new PlayletFragmentCallbacks(this);
        hotAdapter = adapter;
        findHotList.setLayoutManager(new GridLayoutManager(getContext(),2));
        findHotList.setAdapter(hotAdapter);
    }

    public final void showHotData(SearingHot hot) {
        hotData = hot;
        // A null result, null data or an empty list all show the error view rather than an empty
        // grid.
        if (hotData == null || hotData.data == null || hotData.data.isEmpty()) {
            showLoadError();
            return;
        }
        hotWords = hotData.data;
        ArrayList data = new ArrayList();
        for (int i = 0; i < hotWords.size(); i++) {
            // Each element is cast to String, so an entry that is not a String throws
            // ClassCastException. The adapter receives this new list rather than hotWords itself.
            data.add((String) hotWords.get(i));
        }
        hotAdapter.items = data;
        hotAdapter.notifyDataSetChanged();
        loading.showContent();
    }

    public final void showLoadError() {
        loading.showError();
    }

}
