/*
 * Drawer listener that locks the reading screen's left drawer when it closes and unlocks it when
 * it opens, reporting each event to the analytics helper; slide and state changes are ignored.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final TingShuActivity activity;

    public DrawerStateListener(TingShuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so once closed the drawer can't be swiped open
        // and must be opened from code.
        this.activity.leftDrawer.setDrawerLockMode(1);
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Lock mode 0 is LOCK_MODE_UNLOCKED, so an open drawer can be dragged or swiped shut.
        this.activity.leftDrawer.setDrawerLockMode(0);
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
