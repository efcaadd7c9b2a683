/*
 * Click handler for the batch-manage menu entry. It picks one of four management screens from the
 * pager's current page and the child fragments' modes, starts that screen and dismisses the menu
 * popup. On page 1 it opens the recent-video manager when the recent fragment exists and shows
 * videos, and the recent manager otherwise. On page 0 it opens the collected-video manager when
 * the collect fragment exists and is not in book mode. Every other case opens
 * ManageManageActivity.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalratec.belrirel.ui.activity.ManageManageActivity;
import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity;
import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity;
import com.zalratec.belrirel.ui.activity.RecentManageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ManageMenuClickListener implements View.OnClickListener {
    public final IHearFragment fragment;
    public final int mode;
    public final CollectFragment collectFragment;
    public final RecentFragment recentFragment;

    public ManageMenuClickListener(IHearFragment fragment, int mode, CollectFragment collectFragment, RecentFragment recentFragment) {
        this.fragment = fragment;
        this.mode = mode;
        this.collectFragment = collectFragment;
        this.recentFragment = recentFragment;
    }

    @Override
    public final void onClick(View v) {
        IHearFragment fragment = this.fragment;
        int mode = this.mode;
        CollectFragment collectFragment = this.collectFragment;
        RecentFragment recentFragment = this.recentFragment;
        // This choice only decides which set of strings goes to the call below. Mode 0 counts as
        // the book case when the collect fragment is missing or in book mode, and mode 1 does the
        // same with the recent fragment's bookSelected. Any other mode always takes the second
        // branch.
        if (mode == 0 && (collectFragment == null || collectFragment.isBookType)
                || mode == 1 && (recentFragment == null || recentFragment.bookSelected)) {
            kotlin.collections.n_2.w("home_wt_click_other", "act_xs", "batch", "pg", "xs");
        } else {
            kotlin.collections.n_2.w("home_wt_click_other", "act_dj", "batch", "pg", "dj");
        }
        // The video check for page 1 must come before the plain page 1 check, or the recent-video
        // manager would never be reached. A null recent fragment falls to RecentManageActivity.
        if (fragment.hotpager.getCurrentItem() == 1 && recentFragment != null && !recentFragment.bookSelected) {
            Context context = fragment.getContext();
            context.startActivity(new Intent(context, PlayletRecentManageActivity.class));
        } else if (fragment.hotpager.getCurrentItem() == 1) {
            Context context = fragment.getContext();
            context.startActivity(new Intent(context, RecentManageActivity.class));
        } else if (fragment.hotpager.getCurrentItem() == 0 && collectFragment != null && !collectFragment.isBookType) {
            Context context = fragment.getContext();
            context.startActivity(new Intent(context, PlayletCollectManageActivity.class));
        } else {
            // Page 0 in book mode or with no collect fragment lands here, and so does any page
            // other than 0 or 1.
            Context context = fragment.getContext();
            context.startActivity(new Intent(context, ManageManageActivity.class));
        }
        fragment.popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
