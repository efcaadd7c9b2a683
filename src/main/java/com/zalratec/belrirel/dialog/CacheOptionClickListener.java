/*
 * Click handler shared by CacheDialog's three buttons. The index fixed at construction picks which
 * CacheCallback method runs; then the dialog is dismissed and the click is reported to Sensors
 * Data.
 */
package com.zalratec.belrirel.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CacheOptionClickListener implements View.OnClickListener {
    private final int index;
    private final CacheDialog dialog;
    private final CacheCallback callback;

    public CacheOptionClickListener(CacheDialog dialog, CacheCallback callback, int index) {
        this.index = index;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // The callback runs before dismiss, so the dialog is still open when it is called.
                // Any index other than 0 or 1 falls through to onCacheFifty.
                this.callback.onCacheAll();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                this.callback.last();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                this.callback.onCacheFifty();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
