/*
 * Handles a button of InnerDialog by acting on the InnerActivity held in container.a. It then
 * always dismisses the dialog and reports the click to SensorsDataAutoTrackHelper.
 */
package ads.inter;

import android.view.View;

import app.dialogs.AppContainer;
import app.reader.AppHelper;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0 notifies the activity and fires its trackers; any other value resumes playback
    public final int action;
    public final InnerDialog dialog;

    public DialogButtonClickListener(InnerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null container skips both branches, but the dialog is still dismissed and the click is
        // still tracked.
        AppContainer container=this.dialog.b;
        switch (this.action) {
            case 0:
                if(container!=null){
                    ((InnerActivity)container.a).i();
                    // Skip trackers are fired with the activity's c after i() has run on it.
                    AppHelper.getDefault().fireSkipTrackers(((InnerActivity)container.a).c);
                }
                break;
            default:
                if (container != null) {
                    ((InnerActivity) container.a).A = false;
                    TPInnerMediaView mediaView = ((InnerActivity) container.a).a;
                    // Playback is restarted only when paused, so a view that is already playing is
                    // not started a second time.
                    if (mediaView != null && !mediaView.isPlaying()) {
                        ((InnerActivity) container.a).a.start();
                    }
                }
                break;
        }
        this.dialog.dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
