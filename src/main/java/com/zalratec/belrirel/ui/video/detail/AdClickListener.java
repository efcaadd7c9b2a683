package com.zalratec.belrirel.ui.video.detail;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.sdk.InnerNativeMgr;

/** Click listener that either tracks the click or hands it to the native ad manager. */
public final class AdClickListener implements View.OnClickListener {

    public final int action;

    public AdClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 0 only tracks the click; any other value gives the view to the native ad manager and
        // does no tracking.
        switch (action) {
            case 0:
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                InnerNativeMgr.b(view);
                break;
        }
    }
}
