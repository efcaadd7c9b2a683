/*
 * Restarts the activity's auto-hide controller whenever the dialog it listens to is dismissed.
 * Both switch branches do the same thing, so the action code does not change the result.
 */
package com.zalratec.belrirel.ui.video.detail;

import android.content.DialogInterface;

/** Restarts the page's auto-hide controller when a dialog is dismissed. */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int action;
    public final VideoDetailActivity activity;

    public DismissListener(VideoDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (action) {
            case 0:
                activity.getAutoHideController().restart();
                break;
            default:
                activity.getAutoHideController().restart();
                break;
        }
    }
}
