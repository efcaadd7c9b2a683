/*
 * Shows recent history in two tabs, books and dramas, by swapping RecentAdapter or
 * RecentVideoAdapter into one RecyclerView. bookSelected holds the active tab. It is restored from
 * saved state in onCreate and synced with the book radio button in onResume. In refreshData it
 * picks the loader: a FragmentDeferredAction launched on the main dispatcher for books, or a
 * HearBookTask on a thread pool for dramas. Both the adapter's popup and the fragment's own popup
 * are closed on a tab switch, a configuration change and teardown. A BookShelfChangedEvent reloads
 * the active tab.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.RecentAdapter;
import com.zalratec.belrirel.adapter.RecentVideoAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.utils.ChapterUtils;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.widget.load.LoadingView;

import kotlinx.coroutines.Dispatchers;
import events.BookShelfChangedEvent;
import mvp.BasePresenter;
import kotlinx.coroutines.CoroutineDispatcher;
import layout.ColumnLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentFragment extends BaseFragment<BasePresenter> {
    @BindView(R.id.recentRecycler)
    RecyclerView recentList;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(com.vungle.ads.R.id.top)
    TextView top;
    @BindView(R.id.typeGroup)
    RadioGroup typeGroup;
    @BindView(R.id.book)
    RadioButton book;
    @BindView(R.id.drama)
    RadioButton drama;
    /**
     * dismissPopups closes and nulls this popup, and PopupDismissListener nulls it when this same
     * window is dismissed.
     */
    public PopupWindow popupWindow;
    public RecentVideoAdapter recentVideoAdapter;
    public RecentAdapter recentAdapter;
    /**
     * true means the book tab and false means the drama tab; the default is book, and the value is
     * saved under state_is_book.
     */
    public boolean bookSelected = true;

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public final void initData() {
        refreshData();
    }

    @Override
    public final void initView() {
        // Starts with the book empty text; refreshData then replaces it to match the active tab.
        loading.setEmptyText(getString(R.string.norecent));
        PlayDialogHelper playDialogHelper = new PlayDialogHelper(this);
        RecentAdapter adapter = new RecentAdapter();
        // The adapter's listener is a PlayDialogHelper built on this fragment.
        adapter.listener = playDialogHelper;
        adapter.context = getContext();
        recentAdapter = adapter;
        recentList.setLayoutManager(new ColumnLayoutManager(getContext(),3,8));
        recentList.setAdapter(recentAdapter);
        // Each constructor argument wraps this fragment in its own RecentFragmentRef.
        recentVideoAdapter = new RecentVideoAdapter(new RecentFragmentRef(this),new RecentFragmentRef(this));
        // 小说/短剧双 tab：默认小说，选中状态在配置变更后保留
        book.setOnClickListener(new RecentSwitchClickListener(this, 0));
        drama.setOnClickListener(new RecentSwitchClickListener(this, 1));
        // The radio button matching bookSelected, which may come from saved state, is checked
        // first; switchType then sets the title and adapter to match it.
        typeGroup.check(bookSelected ? R.id.book : R.id.drama);
        switchType();
    }

    /**
     * Each popup is null-checked, so calling this before initView or calling it twice does nothing
     * more.
     */
    public final void dismissPopups() {
        if (recentAdapter != null) {
            PopupWindow adapterPopup = recentAdapter.popupWindow;
            if (adapterPopup != null) {
                adapterPopup.dismiss();
                // The reference is dropped right after dismiss, so a later call does not dismiss
                // the same window again.
                recentAdapter.popupWindow = null;
            }
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Each branch also needs its adapter to exist, so a call made before initView only sets the
     * empty text.
     */
    public final void refreshData() {
        // 按当前选中的 tab 加载对应列表
        if (bookSelected) {
            loading.setEmptyText(getString(R.string.norecent));
            if (recentAdapter != null) {
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The book list reloads through FragmentDeferredAction mode 0, launched on the
                // main dispatcher.
                ChapterUtils.launch(Dispatchers.getMain(), new FragmentDeferredAction(this, 0));
            }
        } else {
            loading.setEmptyText(getString(R.string.norecentvideo));
            if (recentVideoAdapter != null) {
                // The drama list loads through HearBookTask mode 1 on a thread pool.
                // ShelfUpdateRunnable type 1 fills RecentVideoAdapter for this fragment and
                // changes the loading view only while bookSelected is false.
                ThreadUtils.executeOnPool(new HearBookTask(this, 1));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Popups opened before the configuration change are closed.
        dismissPopups();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The fragment registers here, before super.onCreate, and unregisters in onDestroy, so
        // refreshHistory receives events for the fragment's whole life, including while its view
        // is destroyed.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is missing, the value falls back to true, the book tab.
            bookSelected = savedInstanceState.getBoolean("state_is_book", true);
        }
    }

    @Override
    public final void onDestroy() {
        dismissPopups();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Popups are closed before the view is torn down.
        dismissPopups();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The radio button is treated as the source of truth. If the restored views show drama
        // while the field still says book, the field follows the button and the tab is applied
        // again.
        if (book != null && drama != null) {
            boolean checkedBook = book.isChecked();
            if (bookSelected != checkedBook) {
                bookSelected = checkedBook;
                switchType();
            }
        }
        // The list reloads on every resume, so history that changed while the screen was hidden
        // appears.
        refreshData();
        // Same key as in switchType: "xs" is sent for books and "dj" for dramas.
        if (bookSelected) {
            kotlin.collections.n_2.v("home_wt_recent_show", "pg", "xs");
        } else {
            kotlin.collections.n_2.v("home_wt_recent_show", "pg", "dj");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state_is_book", bookSelected);
    }

    /**
     * Popups are closed first, then the title and adapter are set for the active tab, then the
     * list reloads. Callers must set bookSelected before calling.
     */
    public final void switchType() {
        dismissPopups();
        if (bookSelected) {
            top.setText(getString(R.string.recentread30));
            recentList.setAdapter(recentAdapter);
            kotlin.collections.n_2.v("home_wt_recent_show", "pg", "xs");
        } else {
            // The drama title fills the string resource with the literal "1000".
            top.setText(String.format(getString(R.string.recent_video_top), "1000"));
            recentList.setAdapter(recentVideoAdapter);
            kotlin.collections.n_2.v("home_wt_recent_show", "pg", "dj");
        }
        refreshData();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public void refreshHistory(BookShelfChangedEvent event) {
        if (bookSelected) {
            if (recentAdapter != null) {
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                ChapterUtils.launch(Dispatchers.getMain(), new FragmentDeferredAction(this, 0));
            }
            return;
        }
        if (recentVideoAdapter != null) {
            ThreadUtils.executeOnPool(new HearBookTask(this, 1));
        }
    }
}
