/*
 * Click handler for the recent list's two type tabs. Action 0 selects books and any other action
 * selects videos, each by setting bookSelected on the fragment, calling switchType and then
 * trackViewOnClick. The same bookSelected flag later decides, in ManageMenuClickListener, which
 * management screen opens from pager page 1.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecentSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final RecentFragment fragment;

    public RecentSwitchClickListener(RecentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    RecentFragment fragment = this.fragment;
                    // The flag must be set before switchType, because the switch reads it to
                    // choose which tab to show.
                    fragment.bookSelected = true;
                    fragment.switchType();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            default:
                {
                    RecentFragment fragment = this.fragment;
                    // Clearing the flag, in the same set-then-switch order, makes switchType show
                    // the video tab.
                    fragment.bookSelected = false;
                    fragment.switchType();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
