/*
 * Shows the top category bar only when the app bar is within 50 pixels of full collapse. The hide
 * check runs before the show check, so in the overlap band the show wins. With a 300px range, an
 * offset of 280 ends visible and an offset of 200 ends hidden.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final LeiBieBookActivity activity;

    public AppBarOffsetListener(LeiBieBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int zero = LeiBieBookActivity.ZERO;
        LeiBieBookActivity act = activity;

        int offset = Math.abs(verticalOffset);
        int scrollRange = act.abl.getTotalScrollRange();
        if (offset <= scrollRange + 50) {
            act.topLeibie.setVisibility(View.GONE);
        }

        int scrollRangeForShow = act.abl.getTotalScrollRange();
        if (offset > scrollRangeForShow - 50) {
            act.topLeibie.setVisibility(View.VISIBLE);
        }
    }
}
