/*
 * Batch-delete screen for favorited playlets: it copies the shelf items from PlayletFavoriteStore
 * into its grid adapter, lets the user select all or none, and asks for confirmation before
 * removal, logging analytics events along the way. allSelected tracks whether the adapter's
 * selectedIds covers every item. The select-all click flips it, refreshSelectState recomputes it
 * from the adapter, and loadCollectList resets it to false. initView must run first, because it
 * creates the adapter that the click handler and loadCollectList read.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CollectDeleteConfirmListener;

import support.GridSpanUtils;

import mvp.BasePresenter;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.PlayletCollectManageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.video.PlayletFavoriteStore;
import com.zalratec.belrirel.widget.load.LoadingView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PlayletCollectManageActivity extends BaseActivity<BasePresenter> {
    public static final int DEFAULT_MODE;
    public PlayletCollectManageAdapter adapter;
    /**
     * Kept in step with the selectTv label: true shows unselectall, false shows selectall.
     */
    public boolean allSelected;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.videoList)
    RecyclerView videoList;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Branches on the clicked view id: back just finishes; cancel logs an exit event, clears
     * allSelected and finishes; delete confirms or warns; selectTv toggles select-all.
     */
    @OnClick
    public void click(View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.cancel) {
                if (id == R.id.delete) {
                    kotlin.collections.n_2.w("home_wt_batch_click", "act_dj", "rm", "pg", "dj");
                    PlayletCollectManageAdapter adapter = this.adapter;
                    if (adapter != null) {
                        // An empty selection shows the neverselectdrama toast instead of a dialog;
                        // when the adapter is null, neither happens.
                        if (adapter.selectedIds.size() > 0) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(this);
                            confirmDialog.showTitle(R.string.deletepropmt);
                            confirmDialog.contentText.setText(R.string.delete_drama_batch_confirm);
                            // The action taken on confirm lives in CollectDeleteConfirmListener,
                            // which is handed this activity.
                            confirmDialog.setCallback(new CollectDeleteConfirmListener(this));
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
                    // The set is cleared in both directions and refilled only when turning on: 5
                    // items give 5 ids and a delete count of 5, though items sharing a videoId
                    // count once in the HashSet.
                    selectedIds.clear();
                    if (z) {
                        ArrayList items = this.adapter.items;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            selectedIds.add(((PlayletFavoriteShelfItem) items.get(i)).getVideoId());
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
        // Posted to the list so the refresher runs later on the UI thread, after the new
        // configuration is in place; it gets mode 1 here and 0 from initView.
        this.videoList.post(new PlayletCollectRefresher(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_playlet_collect_manage;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {
        kotlin.collections.n_2.w("home_wt_batch_show", "act_dj", "collect", "pg", "dj");
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        this.adapter = new PlayletCollectManageAdapter(this);
        this.videoList.setLayoutManager(new GridLayoutManager(this, GridSpanUtils.getSpanCount(this)));
        this.videoList.setAdapter(this.adapter);
        this.videoList.post(new PlayletCollectRefresher(this, 0));
        this.loading.setEmptyText(getString(R.string.nocollectdrama));
        // The adapter must already be set on the list here, since loading writes into
        // adapter.items and then notifies it; the zero count matches the selection that
        // loadCollectList just cleared.
        loadCollectList();
        updateDeleteCount(0);
        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    public final void updateDeleteCount(int i) {
        // Fills the count into the deletewithnum format string, so a selection of 3 shows that
        // string with 3 in place of its placeholder.
        this.delete.setText(String.format(getString(R.string.deletewithnum), Integer.valueOf(i)));
    }

    /**
     * Replaces the list with a fresh snapshot from the store and drops the whole selection so no
     * stale ids remain. It then switches the loading view between empty and content and resets
     * select-all; the delete count label is not updated here.
     */
    public final void loadCollectList() {
        List<PlayletFavoriteShelfItem> shelfItems = PlayletFavoriteStore.getShelfItems();
        ArrayList items = this.adapter.items;
        items.clear();
        this.adapter.selectedIds.clear();
        if (!shelfItems.isEmpty()) {
            items.addAll(shelfItems);
        }
        this.adapter.notifyDataSetChanged();
        if (shelfItems.isEmpty()) {
            this.loading.showEmpty();
        } else {
            this.loading.showContent();
        }
        this.allSelected = false;
        this.selectTv.setText(R.string.selectall);
    }

    public final void refreshSelectState() {
        boolean z = false;
        // An empty list never counts as all selected; otherwise only sizes are compared, so 4
        // items with 4 selected ids give true.
        if (!this.adapter.items.isEmpty() && this.adapter.selectedIds.size() == this.adapter.items.size()) {
            z = true;
        }
        if (z != this.allSelected) {
            this.allSelected = z;
            this.selectTv.setText(z ? R.string.unselectall : R.string.selectall);
        }
    }
}
