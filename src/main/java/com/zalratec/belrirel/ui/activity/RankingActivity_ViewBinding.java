/*
 * Wires RankingActivity's rankingPager and rankingTab fields from the layout and makes the ivBack
 * view dispatch clicks through a ClickDispatcher that holds the activity and index 2.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import listener.ClickDispatcher;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

public class RankingActivity_ViewBinding implements Unbinder {
    public final View backView;

    @UiThread
    public RankingActivity_ViewBinding(RankingActivity activity, View sourceView) {
        // Both lookups throw if the id is missing or the view has the wrong type.
        activity.rankingPager = (ViewPager) Utils.findRequiredViewAsType(sourceView, R.id.rankingPager, "field 'rankingPager'", ViewPager.class);
        activity.rankingTab = (CustomTabLayout) Utils.castView(Utils.findRequiredView(sourceView, R.id.rankingTab, "field 'rankingTab'"), R.id.rankingTab, "field 'rankingTab'", CustomTabLayout.class);
        // The back control uses the ivBack id and has no activity field.
        View back = Utils.findRequiredView(sourceView, R.id.ivBack, "method 'click'");
        this.backView = back;
        back.setOnClickListener(new ClickDispatcher(activity, 2));
    }

    @Override
    public void unbind() {
    }
}
