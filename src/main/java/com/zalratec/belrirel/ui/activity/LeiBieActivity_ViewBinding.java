package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import listener.ClickDispatcher;
import butterknife.internal.Utils;

/**
 * Binds LeiBieActivity's views; every lookup is "required", so a missing id fails while the screen
 * is being built rather than later.
 */
public class LeiBieActivity_ViewBinding implements Unbinder {
    @UiThread
    public LeiBieActivity_ViewBinding(LeiBieActivity activity, View view) {
        activity.leibiePager = (ViewPager) Utils.findRequiredViewAsType(view, R.id.leibiePager, "field 'leibiePager'", ViewPager.class);
        // Same result as findRequiredViewAsType, done as a lookup followed by a separate cast.
        activity.leibieTab = (CustomTabLayout) Utils.castView(Utils.findRequiredView(view, R.id.leibieTab, "field 'leibieTab'"),
                R.id.leibieTab, "field 'leibieTab'", CustomTabLayout.class);
        // Field kept so the back view stays reachable for unbinding; its click goes to the
        // activity with handler code 1.
        ivBackView = Utils.findRequiredView(view, R.id.ivBack, "method 'click'");
        ivBackView.setOnClickListener(new ClickDispatcher(activity, 1));
    }

    public final View ivBackView;

    /**
     * Listeners and fields are left in place on unbind.
     */
    @Override
    public void unbind() {
    }
}
