/*
 * Binds HearingFragment's pager, tab layout and root by id, each lookup required and type-checked.
 * It then attaches a ClickDispatcher, built with the target and 5, to the search view. The search
 * view is kept only in searchView, not on the fragment. HearingFragment.click recognises it by its
 * R.id.search id.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import listener.ClickDispatcher;

public class HearingFragment_ViewBinding implements Unbinder {
    public final View searchView;

    @UiThread
    public HearingFragment_ViewBinding(final HearingFragment target, View source) {
        target.hotpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'hotpager'", ViewPager.class);
        target.sliding = Utils.castView(Utils.findRequiredView(source, R.id.sliding, "field 'sliding'"), R.id.sliding, "field 'sliding'", CustomTabLayout.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search, "method 'click'");
        searchView = view;
        view.setOnClickListener(new ClickDispatcher(target,5));
    }

    @Override
    public void unbind() {
    }
}
