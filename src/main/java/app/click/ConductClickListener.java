/*
 * Handles taps on an InnerConductView by following a chain of casts from its field b to an
 * InnerActivity, reporting the tap there, and then passing it to Sensors auto-tracking. Code 0
 * reports "button" and any other code reports "icon".
 */
package app.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

import app.dialogs.DispatchHolder;
import app.anim.HideBarsTask;

public final class ConductClickListener implements View.OnClickListener {
    public final int clickType;
    public final InnerConductView conductView;

    public ConductClickListener(InnerConductView conductView, int clickType) {
        this.clickType = clickType;
        this.conductView = conductView;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // The chain must be a DispatchHolder, then a HideBarsTask in its target, then an
                // f_2 in that target, or a ClassCastException is thrown; a null b skips straight
                // to tracking.
                DispatchHolder holder = (DispatchHolder) conductView.b;
                if (holder != null) {
                    HideBarsTask task = (HideBarsTask) holder.target;
                    InnerActivity activity = ((com.tp.adx.sdk.ui.f_2) task.target).a;
                    // static access, value unused
                    boolean i = InnerActivity.i0;
                    // Only the button path calls c before sendUnClickable; the icon path calls
                    // sendUnClickable alone.
                    activity.c("button");
                    InnerActivity activity2 = ((com.tp.adx.sdk.ui.f_2) task.target).a;
                    activity2.d.sendUnClickable(activity2.d0, activity2.e0, activity2.R_2, "button");
                }
                break;
            default:
                DispatchHolder holder1 = (DispatchHolder) conductView.b;
                if (holder1 != null) {
                    HideBarsTask task1 = (HideBarsTask) holder1.target;
                    InnerActivity activity3 = ((com.tp.adx.sdk.ui.f_2) task1.target).a;
                    activity3.d.sendUnClickable(activity3.d0, activity3.e0, activity3.R_2, "icon");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
