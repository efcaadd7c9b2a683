/*
 * On click, hands the stored speed to the SpeedDialog's onSpeedSelected callback, then dismisses
 * the dialog and reports the click to SensorsDataAutoTrackHelper.
 */
package com.zalratec.belrirel.ui.video.detail;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Passes the selected speed to the dialog's callback and dismisses the dialog. */
public final class SpeedSelectClickListener implements View.OnClickListener {

    public final SpeedDialog dialog;
    public final float speed;

    public SpeedSelectClickListener(SpeedDialog dialog, float speed) {
        this.dialog = dialog;
        this.speed = speed;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before dismiss, while the dialog is still showing.
        dialog.onSpeedSelected.invoke(Float.valueOf(speed));
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
