/*
 * Shows the download list page: a RecyclerView backed by a DownAdapter, behind a LoadingView that
 * starts in its empty state. initData registers a DownloadReceiver with LocalBroadcastManager for
 * five action strings, and onDestroy unregisters it. If DownloadChaService is already running,
 * initView sends it an intent with the DOWNING action through NotificationHelper. onResume and
 * setUserVisibleHint pass the same event name to n_2.u.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.DownAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.utils.NotificationHelper;
import com.zalratec.belrirel.widget.load.LoadingView;

import kotlin.collections.n_2;

import presenter.BasePresenter;

/**
 * 下载管理Fragment
 */
public class DownFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.loading)
    LoadingView loading;

    @BindView(R.id.downRecycler)
    RecyclerView downRecycler;
    public DownAdapter adapter;
    /**
     * Null after a successful unregister in onDestroy. Non-null does not prove the receiver is
     * registered, because initData creates it even when it skips registering.
     */
    public DownloadReceiver receiver;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_down;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {
        receiver = new DownloadReceiver(this,this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DOWNBEANADD");
        intentFilter.addAction("DOWNFINISH");
        intentFilter.addAction("DOWNBEANREMOVE");
        intentFilter.addAction("DOWNING");
        intentFilter.addAction("DOWNBEANDOING");
        // Without a context the receiver is created but never registered.
        if(getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,intentFilter);
    }

    @Override
    public final void initView() {
        loading.setEmptyText(getString(R.string.nocachebook));
        // The list starts in the empty state, whatever is cached.
        loading.showEmpty();
        downRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownAdapter(getContext());
        downRecycler.setAdapter(adapter);
        Context context = getContext();
        // The service gets DOWNING only when it reports itself running, so a stopped service is
        // not started from here.
        if (DownloadChaService.running) {
            Intent intent = new Intent(context, DownloadChaService.class);
            intent.setAction("DOWNING");
            NotificationHelper.startService(context, intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(receiver != null){
            // Unregistering needs a context. If there is none, the receiver field stays set.
            if(getContext() != null){
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUserVisibleHint passes the same name, so the event can come from either path.
        n_2.u("home_wt_down_show");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            n_2.u("home_wt_down_show");
        }
    }
}
