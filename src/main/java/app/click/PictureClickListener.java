/*
 * Reports a tap as "picture" to an optional ClickCallback, then passes the tap to Sensors
 * auto-tracking.
 */
package app.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PictureClickListener implements View.OnClickListener {
    public final int clickType;
    public final ClickCallback callback;

    public PictureClickListener(ClickCallback callback, int clickType) {
        this.clickType = clickType;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default both send "picture"; with a null callback, case 0 drops into the
        // default, which finds it null too, so only tracking runs.
        switch (clickType) {
            case 0: {
                ClickCallback callback2 = callback;
                if (callback2 != null) {
                    callback2.onElementClick("picture");
                    break;
                }
            }

            default:
                ClickCallback callback3 = callback;
                if (callback3 != null) {
                    callback3.onElementClick("picture");
                    break;
                }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
