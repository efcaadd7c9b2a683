/*
 * Binds LeibieFragment's two lists, loading view and tag layout by id from the inflated view; each
 * lookup throws if the id is absent or the view has another type.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;

public class LeibieFragment_ViewBinding implements Unbinder {
    @UiThread
    public LeibieFragment_ViewBinding(LeibieFragment target, View source) {
        target.leibieleft = Utils.findRequiredViewAsType(source, R.id.leibieleft, "field 'leibieleft'", RecyclerView.class);
        target.leibieList = Utils.castView(Utils.findRequiredView(source, R.id.leibieList, "field 'leibieList'"),
                R.id.leibieList, "field 'leibieList'", RecyclerView.class);
        target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", LoadingView.class);
        target.tagList = Utils.castView(Utils.findRequiredView(source, R.id.tagList, "field 'tagList'"),
                R.id.tagList, "field 'tagList'", TagsLayout.class);
    }

    /**
     * Releases nothing; the bound fields stay set.
     */
    @Override
    public void unbind() {
    }
}
