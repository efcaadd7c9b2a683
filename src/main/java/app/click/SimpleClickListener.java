/*
 * For code 1 only, hands the tapped view's Context to ContextHelper.handle; every other code does
 * nothing but pass the tap to Sensors auto-tracking.
 */
package app.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import ads.inter.ContextHelper;

public final class SimpleClickListener implements View.OnClickListener {
    public final int clickType;

    public SimpleClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                break;

            case 1:
                ContextHelper.handle(view.getContext());
                break;

            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
