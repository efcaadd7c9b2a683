/*
 * Click handler for a media page holder whose mode picks the reaction. Mode 0 calls the holder's
 * play-blocked callback with true, mode 1 calls its play-start callback, and any other mode
 * toggles the description's expanded state. Every path ends by passing the clicked view to the
 * analytics auto-track helper, so the click is reported even when no callback is set.
 */
package app.video.listeners;

import android.view.View;

import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HolderClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewPagerMediaHolder holder;

    public HolderClickListener(ViewPagerMediaHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Function1<Boolean, kotlin.Unit> onPlayBlockedCallback = this.holder.getOnPlayBlockedCallback();
                if (onPlayBlockedCallback != null) {
                    onPlayBlockedCallback.invoke(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                Function0<kotlin.Unit> onPlayStartCallback = this.holder.getOnPlayStartCallback();
                if (onPlayStartCallback != null) {
                    onPlayStartCallback.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                ViewPagerMediaHolder viewPagerMediaHolder = this.holder;
                // Toggling only applies while the expand view is visible
                if (viewPagerMediaHolder.getBinding2().expandText.getVisibility() == 0) {
                    // The state is flipped, stored and applied to the view before anyone is
                    // notified. The ready callback is then given the value read back from the
                    // holder after storing it.
                    boolean expanded = !viewPagerMediaHolder.getDescriptionExpanded();
                    viewPagerMediaHolder.setDescriptionExpanded(expanded);
                    viewPagerMediaHolder.applyDescriptionExpanded(expanded);
                    Function1<Boolean, kotlin.Unit> onReadyCallback = viewPagerMediaHolder.getOnReadyCallback();
                    if (onReadyCallback != null) {
                        onReadyCallback.invoke(viewPagerMediaHolder.getDescriptionExpanded());
                    }
                }
                // When the expand text is not visible, the click does nothing except reach the
                // tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
