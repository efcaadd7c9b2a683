package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import helpers.ClickDispatcher;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

/**
 * Binds the ranking pager and tabs. Only the back button gets a click handler.
 */
public class RankingActivity_ViewBinding implements Unbinder {
    public final View backView;

    @UiThread
    public RankingActivity_ViewBinding(RankingActivity activity, View sourceView) {
        activity.rankingPager = (ViewPager) t.c_2.c(sourceView, R.id.rankingPager, "field 'rankingPager'", ViewPager.class);
        activity.rankingTab = (CustomTabLayout) t.c_2.a(t.c_2.b(sourceView, R.id.rankingTab, "field 'rankingTab'"), R.id.rankingTab, "field 'rankingTab'", CustomTabLayout.class);
        View back = t.c_2.b(sourceView, R.id.ivBack, "method 'click'");
        this.backView = back;
        // Index 2 of ClickDispatcher is the one used for this activity's back click; the
        // dispatcher maps the index to an action.
        back.setOnClickListener(new ClickDispatcher(activity, 2));
    }
}
