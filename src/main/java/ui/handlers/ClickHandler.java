/*
 * One click listener shared by several kinds of views; the kind given at construction selects how
 * target is cast and handled, so target must match it or a ClassCastException follows. Kind 0
 * opens the email suggestion dropdown. Kind 1 sets a rating. Kinds 2 and 4 act on ad views. Kind 3
 * sends a background event. Any other kind opens the power-saving dialog of a PlayLayout. Each
 * branch ends by reporting the click to the auto-track helper.
 */
package ui.handlers;

import android.view.View;

import app.click.AdViewCallbackAdapter;
import app.ui.listeners.CallbackDispatcher;
import listeners.PowerSaveCallback;

import com.zalratec.belrirel.dialog.PowerSavingDialog;
import com.zalratec.belrirel.page.setting.PlayLayout;
import com.zalratec.belrirel.ui.view.EmailAutoTextView;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.RatingBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerProgressView;

import java.util.HashMap;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0: {
                ((EmailAutoTextView) target).showDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 1: {
                RatingBar ratingBar = (RatingBar) target;

                // Clicks are ignored unless the bar is clickable. The star value is the clicked
                // child's index plus 1. In half-star mode the parity of clickCount alternates
                // between full and half values: clicking the third star (index 2) gives 3.0 on an
                // even count and 2.5 on the next, odd, count. clickCount advances only when a
                // listener is set.
                if (ratingBar.clickable) {
                    if (ratingBar.halfStar) {
                        if (ratingBar.clickCount % 2 == 0) {
                            ratingBar.setStar(ratingBar.indexOfChild(v) + 1.0f);
                        } else {
                            ratingBar.setStar(ratingBar.indexOfChild(v) + 0.5f);
                        }

                        if (ratingBar.listener != null) {
                            if (ratingBar.clickCount % 2 == 0) {
                                ((CallbackDispatcher) ratingBar.listener).applyRating(ratingBar.indexOfChild(v) + 1.0f);
                                ratingBar.clickCount++;
                            } else {
                                ((CallbackDispatcher) ratingBar.listener).applyRating(ratingBar.indexOfChild(v) + 0.5f);
                                ratingBar.clickCount++;
                            }
                        }
                    } else {
                        ratingBar.setStar(ratingBar.indexOfChild(v) + 1.0f);

                        if (ratingBar.listener != null) {
                            ((CallbackDispatcher) ratingBar.listener).applyRating(ratingBar.indexOfChild(v) + 1.0f);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 2: {
                com.tp.adx.sdk.ui.views.a_2 adView = ((AdViewCallbackAdapter) target).delegate;
                int viewState = com.tp.adx.sdk.ui.views.a_2.m;
                adView.a();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 3: {
                InnerProgressView innerProgressView = (InnerProgressView) target;
                InnerProgressView.EventListener readerCallbackWrapper = innerProgressView.b;
                if (readerCallbackWrapper != null) {
                    readerCallbackWrapper.sendEvent("background");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            // The close event is sent with zero coordinates before the ad listener hears
            // onAdClosed; each step runs only if its object is present.
            case 4: {
                com.tp.adx.sdk.ui.views.a_2 close_Button = (com.tp.adx.sdk.ui.views.a_2) target;
                InnerSendEventMessage innerSendEventMessage = close_Button.j;
                if (innerSendEventMessage != null) {
                    innerSendEventMessage.sendCloseAd(0.0f, 0.0f);
                }
                TPInnerAdListener tPInnerAdListener = close_Button.i;
                if (tPInnerAdListener != null) {
                    tPInnerAdListener.onAdClosed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            default: {
                PlayLayout playLayout = (PlayLayout) target;
                // The dialog is created on the first click and reused after that.
                if (playLayout.extraDialog == null) {
                    playLayout.extraDialog = new PowerSavingDialog(playLayout.getContext(), new PowerSaveCallback(this));
                }
                playLayout.extraDialog.show();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("act", "power_save");
                hashMap.put("sdk", PlayLayout.sdkType());
                playLayout.getContext();
                // Each open is logged as audio_play_click with act power_save and the current SDK
                // type.
                AppUtils.trackEvent("audio_play_click", hashMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }
}
