package app.video.listeners;

import android.view.View;

import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Routes a click by mode: 0 sends true to onPlayBlockedCallback, 1 runs onPlayStartCallback, and
 * anything else toggles the description.
 */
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
                HolderAction onPlayBlockedCallback = this.holder.onPlayBlockedCallback;
                if (onPlayBlockedCallback != null) {
                    onPlayBlockedCallback.invoke(true);
                }
                // Every branch records the click with trackViewOnClick, even when its callback is
                // null or no toggle happens.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                HolderCallback onPlayStartCallback = this.holder.onPlayStartCallback;
                if (onPlayStartCallback != null) {
                    onPlayStartCallback.invoke();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                ViewPagerMediaHolder viewPagerMediaHolder = this.holder;
                // Toggling only applies while the expand view is visible
                if (viewPagerMediaHolder.binding2.expandView.getVisibility() == 0) {
                    // The flag is flipped and applied to the view before the callback runs, so
                    // onReadyCallback always receives the new state.
                    boolean expanded = !viewPagerMediaHolder.descriptionExpanded;
                    viewPagerMediaHolder.descriptionExpanded = expanded;
                    viewPagerMediaHolder.setDescriptionExpanded(expanded);
                    HolderAction onReadyCallback = viewPagerMediaHolder.onReadyCallback;
                    if (onReadyCallback != null) {
                        onReadyCallback.invoke(viewPagerMediaHolder.descriptionExpanded);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
