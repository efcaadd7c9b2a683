/*
 * Butter Knife binding that fills the favourites fragment's list, loading view, refresh layout,
 * type radio group and its two radio buttons from the inflated layout. Each lookup is required, so
 * a missing view or a view of the wrong type raises an exception that names the field. unbind
 * clears nothing, so the fields keep their view references after unbinding.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class CollectFragment_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread with the fragment's inflated root as source, before any code in
     * the fragment touches these fields.
     */
    @UiThread
    public CollectFragment_ViewBinding(CollectFragment fragment, View source) {
        // findRequiredViewAsType looks up and casts in one call; the other fields do the same
        // thing in two steps.
        fragment.collectList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.collectList, "field 'collectList'", RecyclerView.class);
        fragment.loading = (LoadingView) Utils.castView(
                Utils.findRequiredView(source, R.id.loading, "field 'loading'"),
                R.id.loading,
                "field 'loading'",
                LoadingView.class
        );
        fragment.refresh = (SwipeRefreshLayout) Utils.castView(
                Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"),
                R.id.refresh,
                "field 'refresh'",
                SwipeRefreshLayout.class
        );
        fragment.book = (RadioButton) Utils.castView(
                Utils.findRequiredView(source, R.id.book, "field 'book'"),
                R.id.book,
                "field 'book'",
                RadioButton.class
        );
        fragment.drama = (RadioButton) Utils.castView(
                Utils.findRequiredView(source, R.id.drama, "field 'drama'"),
                R.id.drama,
                "field 'drama'",
                RadioButton.class
        );
        fragment.typeGroup = (RadioGroup) Utils.castView(
                Utils.findRequiredView(source, R.id.typeGroup, "field 'typeGroup'"),
                R.id.typeGroup,
                "field 'typeGroup'",
                RadioGroup.class
        );
    }

    /**
     * Leaves the fields set; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
