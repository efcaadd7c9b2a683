/*
 * Click handler for ConfirmDialog's buttons: index 0 calls cancel and any other index calls
 * onConfirm. The dialog is then dismissed and the click is reported to Sensors Data.
 */
package com.zalratec.belrirel.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmClickListener implements View.OnClickListener {
    private final int index;
    private final ConfirmDialog dialog;
    private final ConfirmCallback callback;

    public ConfirmClickListener(ConfirmDialog dialog, ConfirmCallback callback, int index) {
        this.index = index;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // The callback runs first, so it acts while the dialog is still showing.
                this.callback.cancel();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                this.callback.onConfirm();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
