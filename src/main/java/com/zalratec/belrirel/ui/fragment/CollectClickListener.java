/*
 * Routes clicks from CollectFragment's views by a mode fixed at construction. Mode 0 shows the
 * loading state again and reloads whichever list is active. Mode 1 selects the book tab and any
 * other mode selects the drama tab, both through switchType. Every branch ends by passing the
 * clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.belrirel.misc.CollectPresenter;

public final class CollectClickListener implements View.OnClickListener {
    /**
     * Never changes after construction: 0 means retry, 1 means book tab, and any other value, such
     * as 2, means drama tab.
     */
    public final int mode;
    public final CollectFragment fragment;

    public CollectClickListener(CollectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CollectFragment retryFragment = fragment;
                retryFragment.loading.showLoading();
                // A retry follows the current tab: books re-sync through the presenter, and dramas
                // reload through loadDramaData.
                if (retryFragment.isBookType) {
                    ((CollectPresenter) retryFragment.presenter).syncCollect();
                } else {
                    retryFragment.loadDramaData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                CollectFragment bookFragment = fragment;
                // The flag is set before switchType is called so that switchType applies the newly
                // chosen tab.
                bookFragment.isBookType = true;
                bookFragment.switchType();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                CollectFragment dramaFragment = fragment;
                dramaFragment.isBookType = false;
                dramaFragment.switchType();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
