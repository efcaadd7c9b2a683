/*
 * Routes taps on an InnerAppDetailView to the ClickCallback held in its field a, choosing the call
 * by an integer fixed at construction. One code asks the callback to close, and the others report
 * the tapped element by name through onElementClick. After the switch, the tap is passed to
 * Sensors auto-tracking whichever branch ran.
 */
package app.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.sdk.ui.views.InnerAppDetailView;

public final class AppDetailClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 reports "button", 2 and 3 both report "background", 4 reports "icon", and any
     * other value, negatives included, reports "appname".
     */
    public final int clickType;
    public final InnerAppDetailView detailView;

    public AppDetailClickListener(InnerAppDetailView detailView, int clickType) {
        this.clickType = clickType;
        this.detailView = detailView;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // The callback is read at tap time rather than at construction, so one set later
                // still takes effect; when it is null, the tap is only tracked.
                ClickCallback callback = detailView.a;
                if (callback != null) {
                    callback.onClose();
                }
                break;

            case 1:
                ClickCallback callback1 = detailView.a;
                if (callback1 != null) {
                    callback1.onElementClick("button");
                }
                break;

            case 2:
                ClickCallback callback2 = detailView.a;
                if (callback2 != null) {
                    callback2.onElementClick("background");
                }
                break;

            case 3:
                ClickCallback callback3 = detailView.a;
                if (callback3 != null) {
                    callback3.onElementClick("background");
                }
                break;

            case 4:
                ClickCallback callback4 = detailView.a;
                if (callback4 != null) {
                    callback4.onElementClick("icon");
                }
                break;

            default:
                ClickCallback callback5 = detailView.a;
                if (callback5 != null) {
                    callback5.onElementClick("appname");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
