/*
 * Binds DailyBookActivity's tab strip, pager and back icon from the inflated root view. Butter
 * Knife's required-view lookups fail with the quoted field or method description if an id is
 * missing. The back icon gets a ClickDispatcher built with the activity and index 0, and that view
 * is kept in ivBackView.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import listener.ClickDispatcher;

public class DailyBookActivity_ViewBinding implements Unbinder {
    public final View ivBackView;

    @UiThread
    public DailyBookActivity_ViewBinding(DailyBookActivity activity, View view) {
        activity.sliding = Utils.findRequiredViewAsType(view, R.id.sliding, "field 'sliding'", CustomTabLayout.class);
        activity.daiylPager = Utils.castView(Utils.findRequiredView(view, R.id.daiylPager, "field 'daiylPager'"), R.id.daiylPager, "field 'daiylPager'", ViewPager.class);
        View ivBack = Utils.findRequiredView(view, R.id.ivBack, "method 'click'");
        this.ivBackView = ivBack;
        ivBack.setOnClickListener(new ClickDispatcher(activity, 0));
    }

    @Override
    public void unbind() {
    }
}
