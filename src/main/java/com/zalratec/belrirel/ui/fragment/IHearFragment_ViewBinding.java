/*
 * Binds IHearFragment's pager, tab layout, more button and root by id, each lookup required and
 * type-checked. The more view is both a field on the fragment and the click source: it gets a
 * ClickDispatcher built with the target and 6, and IHearFragment.click opens the menu when it sees
 * R.id.more. moreView keeps a second reference to the same view.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import listener.ClickDispatcher;

public class IHearFragment_ViewBinding implements Unbinder {
    public final View moreView;

    @UiThread
    public IHearFragment_ViewBinding(final IHearFragment target, View source) {
        target.hotpager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'hotpager'", ViewPager.class);
        target.sliding = Utils.castView(Utils.findRequiredView(source, R.id.sliding, "field 'sliding'"), R.id.sliding, "field 'sliding'", CustomTabLayout.class);
        target.more = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'click'");
        moreView = target.more;
        target.more.setOnClickListener(new ClickDispatcher(target,6));
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
    }
}
