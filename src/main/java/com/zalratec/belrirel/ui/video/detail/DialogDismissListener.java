/*
 * Closes one of two dialog types on click, then passes the view to SensorsDataAutoTrackHelper.
 * Action 0 expects an EpisodeListDialog, and any other value expects a SpeedDialog.
 */
package com.zalratec.belrirel.ui.video.detail;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Close-button listener for the episode list and speed dialogs. */
public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    /**
     * Must match the action code: the cast in onClick throws ClassCastException if, say, a
     * SpeedDialog is paired with action 0.
     */
    public final AppCompatDialog dialog;

    public DialogDismissListener(AppCompatDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EpisodeListDialog episodeListDialog = (EpisodeListDialog) dialog;
                episodeListDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                SpeedDialog speedDialog = (SpeedDialog) dialog;
                speedDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
