/*
 * Click handler shared by the two buttons of an UpdateDialog, with the action picked by the int
 * passed in. Type 0 dismisses the dialog. Any other value loads the URL held in the dialog's
 * jumpFlag through HttpManager on an IO thread and hands the mapped result to a ResultObserver on
 * the main thread. Both paths report the click to the analytics helper after acting.
 */
package com.zalratec.belrirel.dialog;

import android.view.View;

import com.zalratec.belrirel.net.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.belrirel.misc.ResultObserver;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 selects the close action; every other value selects the link action.
     */
    public final int type;
    public final UpdateDialog dialog;

    public DialogClickListener(UpdateDialog updateDialog, int index) {
        this.type = index;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                onCloseClick(this.dialog, v);
                return;
            default:
                onLinkClick(this.dialog, v);
                return;
        }
    }

    private static final void onCloseClick(UpdateDialog dialog, View it) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    // Loads the dialog's link in the background and hands the result to the observer on the main thread.
    private static final void onLinkClick(final UpdateDialog dialog, View it) {
        // jumpFlag is cast to String, so at click time it must hold a String or null, or the cast
        // throws.
        final String url = (String) dialog.jumpFlag;
        // The request only starts here; the tracking call below runs straight away, not after the
        // load finishes.
        HttpManager.getInstance().loadAnother(url).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new androidx.constraintlayout.core.state.a_2(url, 9)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(dialog, url));
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
