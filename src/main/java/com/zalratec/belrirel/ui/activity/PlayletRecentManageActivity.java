/*
 * Loads the watch history from PlayletPlaybackStore into a grid adapter and lets the user select
 * some or all entries for deletion behind a confirmation dialog. It logs analytics events for
 * show, select-all, delete and exit. allSelected mirrors whether selectedIds covers every item:
 * the select-all click flips it, refreshSelectState recomputes it, and loadRecentList clears it.
 * initView creates the adapter, so it has to run before click or loadRecentList.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.ManageConfirmListener;

import support.GridSpanUtils;

import mvp.BasePresenter;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.PlayletRecentManageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.video.PlayletPlaybackStore;
import com.zalratec.belrirel.widget.load.LoadingView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Batch-delete screen for recently watched playlets. It works like the favorites manager, but
 * takes its data from PlayletPlaybackStore and adds a header line.
 */
public class PlayletRecentManageActivity extends BaseActivity<BasePresenter> {
    public static final int DEFAULT_MODE;
    public PlayletRecentManageAdapter adapter;
    /**
     * True while the selectTv label reads unselectall, false while it reads selectall.
     */
    public boolean allSelected;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.recentList)
    RecyclerView recentList;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.top)
    TextView top;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * back only finishes; cancel also logs an exit event and clears allSelected first.
     */
    @OnClick
    public void click(View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.cancel) {
                if (id == R.id.delete) {
                    kotlin.collections.n_2.w("home_wt_batch_click", "act_dj", "rm", "pg", "dj");
                    PlayletRecentManageAdapter adapter = this.adapter;
                    if (adapter != null) {
                        // No selection gives the neverselectdrama toast; a null adapter makes the
                        // delete click do nothing.
                        if (adapter.selectedIds.size() > 0) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(this);
                            confirmDialog.showTitle(R.string.deletepropmt);
                            confirmDialog.contentText.setText(R.string.delete_drama_batch_confirm);
                            // ManageConfirmListener receives this activity and the index 2; the
                            // action taken on confirm lives there.
                            confirmDialog.setCallback(new ManageConfirmListener(this, 2));
                            confirmDialog.show();
                            return;
                        }
                        ToastUtils.showToastRes(R.string.neverselectdrama);
                    }
                } else if (id == R.id.selectTv && this.adapter.items.size() != 0) {
                    boolean z = !this.allSelected;
                    this.allSelected = z;
                    kotlin.collections.n_2.w("home_wt_batch_click", "act_dj", this.allSelected ? "all-on" : "all-off", "pg", "dj");
                    this.selectTv.setText(this.allSelected ? R.string.unselectall : R.string.selectall);
                    HashSet selectedIds = this.adapter.selectedIds;
                    // Cleared both ways and refilled only when switching on: with 6 items, turning
                    // on stores up to 6 ids (fewer if videoIds repeat, since it is a HashSet), and
                    // the label shows that size.
                    selectedIds.clear();
                    if (z) {
                        ArrayList items = this.adapter.items;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            selectedIds.add(((PlayletHistoryShelfItem) items.get(i)).getVideoId());
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                    updateDeleteCount(this.adapter.selectedIds.size());
                }
            } else {
                kotlin.collections.n_2.w("home_wt_batch_click", "act_dj", "exit", "pg", "dj");
                this.allSelected = false;
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The refresher is posted so it runs later on the UI thread, after the configuration
        // change; it gets mode 1 here and 0 when posted from initView.
        this.recentList.post(new PlayletRecentRefresher(this, 1));
    }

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
        kotlin.collections.n_2.w("home_wt_batch_show", "act_dj", "recent", "pg", "dj");
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        this.adapter = new PlayletRecentManageAdapter(this);
        this.recentList.setLayoutManager(new GridLayoutManager(this, GridSpanUtils.getSpanCount(this)));
        this.recentList.setAdapter(this.adapter);
        this.recentList.post(new PlayletRecentRefresher(this, 0));
        this.loading.setEmptyText(getString(R.string.norecentvideo));
        // Needs the adapter set just above, because loading writes into adapter.items; the delete
        // label then starts at 0, matching the cleared selection.
        loadRecentList();
        updateDeleteCount(0);
        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    public final void updateDeleteCount(int i) {
        // Puts the count into the deletewithnum format, so 2 selected items fill its placeholder
        // with 2.
        this.delete.setText(String.format(getString(R.string.deletewithnum), Integer.valueOf(i)));
    }

    public final void loadRecentList() {
        // Each reload swaps in a fresh snapshot and drops the whole selection, so no id outlives
        // its item; the delete count label is not updated here.
        List<PlayletHistoryShelfItem> historyItems = PlayletPlaybackStore.getHistoryItems();
        // The header is formatted with the fixed string "1000", whatever the number of items
        // loaded.
        this.top.setText(String.format(getString(R.string.recent_video_top), String.valueOf(1000)));
        ArrayList items = this.adapter.items;
        items.clear();
        this.adapter.selectedIds.clear();
        if (!historyItems.isEmpty()) {
            items.addAll(historyItems);
        }
        this.adapter.notifyDataSetChanged();
        // Empty history shows the norecentvideo text set in initView; otherwise the list is shown.
        if (historyItems.isEmpty()) {
            this.loading.showEmpty();
        } else {
            this.loading.showContent();
        }
        this.allSelected = false;
        this.selectTv.setText(R.string.selectall);
    }

    public final void refreshSelectState() {
        boolean z = false;
        // An empty list never counts as all selected; for a non-empty list only sizes are
        // compared, so 3 selected of 3 items gives true, and the label changes only when that
        // result differs.
        if (!this.adapter.items.isEmpty() && this.adapter.selectedIds.size() == this.adapter.items.size()) {
            z = true;
        }
        if (z != this.allSelected) {
            this.allSelected = z;
            this.selectTv.setText(z ? R.string.unselectall : R.string.selectall);
        }
    }
}
