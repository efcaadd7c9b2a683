/*
 * Binds RankingFragment's left tab list, book list and loading view by id from the inflated view;
 * a missing id or a wrong view type throws at bind time.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class RankingFragment_ViewBinding implements Unbinder {
    @UiThread
    public RankingFragment_ViewBinding(RankingFragment target, View source) {
        target.rankleft = Utils.findRequiredViewAsType(source, R.id.rankleft, "field 'rankleft'", RecyclerView.class);
        target.rankBookList = Utils.castView(Utils.findRequiredView(source, R.id.rankBookList, "field 'rankBookList'"),
                R.id.rankBookList, "field 'rankBookList'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", LoadingView.class);
    }

    /**
     * Releases nothing; the three fields stay bound.
     */
    @Override
    public void unbind() {
    }
}
