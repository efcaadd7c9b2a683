/*
 * Binds SearchChildFragment's RecyclerView and LoadingView by id with type checks, failing at
 * construction if either is missing. No listeners are set, so unbind has nothing to clear.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class SearchChildFragment_ViewBinding implements Unbinder {
    @UiThread
    public SearchChildFragment_ViewBinding(SearchChildFragment fragment, View root) {
        fragment.findHotList = Utils.findRequiredViewAsType(root, R.id.findHotList, "field 'findHotList'", RecyclerView.class);
        fragment.loading = Utils.castView(Utils.findRequiredView(root, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
    }

    @Override
    public void unbind() {
    }
}
