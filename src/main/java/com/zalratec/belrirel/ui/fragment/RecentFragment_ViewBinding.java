/*
 * Binds RecentFragment's six view fields from the inflated root view. Each view is looked up by id
 * and checked against the field's declared type, so a missing or mistyped view fails when the
 * binding is constructed rather than later. No listeners are attached, so unbind has nothing to
 * release and leaves the fields set.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class RecentFragment_ViewBinding implements Unbinder {
    @UiThread
    public RecentFragment_ViewBinding(RecentFragment recentFragment, View root) {
        recentFragment.recentList = Utils.findRequiredViewAsType(root, R.id.recentRecycler, "field 'recentList'", RecyclerView.class);
        recentFragment.loading = Utils.castView(Utils.findRequiredView(root, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        recentFragment.book = Utils.castView(Utils.findRequiredView(root, R.id.book, "field 'book'"), R.id.book, "field 'book'", RadioButton.class);
        recentFragment.drama = Utils.castView(Utils.findRequiredView(root, R.id.drama, "field 'drama'"), R.id.drama, "field 'drama'", RadioButton.class);
        recentFragment.typeGroup = Utils.castView(Utils.findRequiredView(root, R.id.typeGroup, "field 'typeGroup'"), R.id.typeGroup, "field 'typeGroup'", RadioGroup.class);
        // The title view is looked up by an id taken from an R class in another package.
        recentFragment.top = Utils.castView(Utils.findRequiredView(root, com.vungle.ads.R.id.top, "field 'top'"), com.vungle.ads.R.id.top, "field 'top'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
