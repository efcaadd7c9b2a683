/*
 * Lets the user pick recent books for removal. initView builds a grid adapter and loads the recent
 * list from HearBookQuery, clearing each book's check flag. click handles select-all, delete and
 * exit. Selection is held in each HearBook's check field and in allSelected: select-all flips
 * allSelected, and refreshSelectState recomputes it. The delete label shows the checked count
 * through updateDeleteCount. Delete only opens a ConfirmDialog whose callback is a CallbackBridge
 * wrapping this activity; the click handler itself removes nothing. loadRecentBooks resets the
 * list, allSelected, the select label and the count together, so it can be called again to reload.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import support.GridSpanUtils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.RecentManageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.hearutil.HearBookQuery;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;

import java.util.List;

import mvp.BasePresenter;

import app.bridge.CallbackBridge;

/**
 * 最近阅读管理页。
 */
public class RecentManageActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.recentList)
    RecyclerView recentList;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.delete)
    TextView delete;

    /**
     * Created in initView before loadRecentBooks runs, because that method writes adapter.items.
     * The adapter gets a back reference to this activity.
     */
    public RecentManageAdapter adapter;
    /**
     * True when the select label shows the unselect text. It is flipped by select-all, recomputed
     * by refreshSelectState and reset to false on every reload.
     */
    public boolean allSelected;

    public static final int DEFAULT_MODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recentmanage;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {
        kotlin.collections.n_2.w("home_wt_batch_show", "act_xs", "recent", "pg", "xs");
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        adapter = new RecentManageAdapter();
        adapter.activity = this;
        recentList.setLayoutManager(new GridLayoutManager(this, GridSpanUtils.getSpanCount(this)));
        recentList.setAdapter(adapter);
        // Posted rather than called directly, so the span count is recomputed after the current
        // setup has run and the list is attached.
        recentList.post(this::refreshRecentGridSpan);
        loadRecentBooks();
        updateDeleteCount(0);
        loading.setEmptyText(getString(R.string.norecent));

        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    @OnClick
    public void click(View v) {
        switch (v.getId()) {
            case R.id.selectTv:
                // An empty list ignores the tap, so the flag and label are not toggled when there
                // is nothing to select.
                if (adapter.getItemCount() == 0) {
                    return;
                }
                // Example: with three items and allSelected false, a tap sets it true and checks
                // all three non-null books. The delete label then shows the adapter's checked
                // count.
                allSelected = !allSelected;
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", allSelected ? "all-on" : "all-off", "pg", "xs");
                selectTv.setText(allSelected ? R.string.unselectall : R.string.selectall);
                if (adapter.items != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        HearBook book = adapter.items.get(i);
                        if (book != null) {
                            book.check = allSelected;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                updateDeleteCount(adapter.getCheckedCount());
                break;
            case R.id.delete:
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", "rm", "pg", "xs");
                if (adapter == null) {
                    return;
                }
                // The dialog opens only when at least one book is checked. Otherwise a toast is
                // shown and nothing else changes.
                if (adapter.getCheckedCount() > 0) {
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.showTitle(R.string.deletepropmt);
                    dialog.contentText.setText(R.string.deleteornot);
                    dialog.setCallback(new CallbackBridge(this));
                    dialog.show();
                } else {
                    ToastUtils.show(R.string.neverselect);
                }
                break;
            case R.id.cancel:
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", "exit", "pg", "xs");
                // No break here: cancel clears allSelected and then falls through to the back
                // case, so both buttons close the screen.
                allSelected = false;
            case R.id.back:
                finish();
                break;
        }
    }

    public final void updateDeleteCount(int size) {
        // The count fills the placeholder of the deletewithnum format string, so two checked books
        // give that text with 2.
        delete.setText(String.format(getString(R.string.deletewithnum), size));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so the span count is recalculated after the new configuration has been applied to
        // the views.
        recentList.post(this::refreshRecentGridSpan);
    }

    /** 重新计算网格列数 */
    private void refreshRecentGridSpan() {
        // The cast is guarded because only a GridLayoutManager has a span count to update.
        if (recentList.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recentList.getLayoutManager()).setSpanCount(GridSpanUtils.getSpanCount(this));
        }
    }

    public final void loadRecentBooks() {
        List<HearBook> books = HearBookQuery.getRecentBooks();
        // Clearing check on every loaded book means no selection carries over from an earlier
        // load. The list from getRecentBooks is iterated directly, so it must not be null.
        for (HearBook book : books) {
            book.check = false;
        }
        adapter.items = books;
        adapter.notifyDataSetChanged();
        // An empty result shows the norecent text that initView set as the empty text.
        if (books.isEmpty()) {
            loading.showEmpty();
        } else {
            loading.showContent();
        }
        allSelected = false;
        selectTv.setText(R.string.selectall);
        updateDeleteCount(0);
    }

    /**
     * Sets allSelected to true only when the list is non-empty and every book is checked. For
     * example, two of three checked gives false, and a null or empty list also gives false.
     */
    public final void refreshSelectState() {
        List<HearBook> books = adapter.items;
        boolean selected = false;
        if (books != null && !books.isEmpty()) {
            selected = true;
            for (HearBook book : books) {
                if (!book.check) {
                    selected = false;
                    break;
                }
            }
        }
        // Returns early when the state has not changed, so the label is rewritten only when the
        // state flips.
        if (selected == allSelected) {
            return;
        }
        allSelected = selected;
        selectTv.setText(selected ? R.string.unselectall : R.string.selectall);
    }
}
