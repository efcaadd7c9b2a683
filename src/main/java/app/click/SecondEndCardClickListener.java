/*
 * Turns taps on an InnerSecondEndCardView into calls on the AdCallbackHandler in its field f,
 * chosen by a code fixed at construction, then passes the tap to Sensors auto-tracking. Some codes
 * close, and the others report an element name through onUnclickable.
 */
package app.click;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

import app.reader.adsupport.AdCallbackHandler;

public final class SecondEndCardClickListener implements View.OnClickListener {
    /**
     * 0 reports "icon", 1 closes, 2 reports "title", 3 reports "button", and any other value,
     * negatives included, also closes.
     */
    public final int clickType;
    public final InnerSecondEndCardView endCardView;

    public SecondEndCardClickListener(InnerSecondEndCardView endCardView, int clickType) {
        this.clickType = clickType;
        this.endCardView = endCardView;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // The handler is read at tap time; if it is null, only tracking runs.
                AdCallbackHandler holder = endCardView.f;
                if (holder != null) {
                    holder.onUnclickable("icon");
                }
                break;

            case 1:
                AdCallbackHandler holder2 = endCardView.f;
                if (holder2 != null) {
                    holder2.onClose();
                }
                break;

            case 2:
                AdCallbackHandler holder3 = endCardView.f;
                if (holder3 != null) {
                    holder3.onUnclickable("title");
                }
                break;

            case 3:
                AdCallbackHandler holder4 = endCardView.f;
                if (holder4 != null) {
                    holder4.onUnclickable("button");
                }
                break;

            default:
                AdCallbackHandler holder5 = endCardView.f;
                if (holder5 != null) {
                    holder5.onClose();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
