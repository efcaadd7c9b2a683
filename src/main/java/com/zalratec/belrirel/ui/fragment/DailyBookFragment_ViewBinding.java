/*
 * Butter Knife binding that sets the daily-book fragment's list and loading view from the inflated
 * layout, failing with an exception that names the field if either is missing or of the wrong
 * type; unbind clears neither field.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class DailyBookFragment_ViewBinding implements Unbinder {
    @UiThread
    public DailyBookFragment_ViewBinding(DailyBookFragment homeBookFragment, View source) {
        homeBookFragment.daiylbooks = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.daiylbooks, "field 'daiylbooks'", RecyclerView.class);
        homeBookFragment.loading = (LoadingView) Utils.castView(
                Utils.findRequiredView(source, R.id.loading, "field 'loading'"),
                R.id.loading,
                "field 'loading'",
                LoadingView.class
        );
    }

    /**
     * Leaves the bound fields set.
     */
    @Override
    public void unbind() {
    }
}
