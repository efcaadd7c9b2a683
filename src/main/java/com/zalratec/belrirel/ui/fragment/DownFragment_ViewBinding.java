/*
 * Finds the loading and downRecycler views in the inflated layout and assigns them to a
 * DownFragment. Both lookups are required and type-checked, so a layout that lacks either id, or
 * holds a view of another type, fails here with the quoted field name in the message.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class DownFragment_ViewBinding implements Unbinder {

    @UiThread
    public DownFragment_ViewBinding(DownFragment target, View source) {
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        target.downRecycler = Utils.findRequiredViewAsType(source, R.id.downRecycler, "field 'downRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }

}
