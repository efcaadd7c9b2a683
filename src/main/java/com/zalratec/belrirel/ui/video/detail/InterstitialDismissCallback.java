/*
 * Runs when an interstitial ad closes. Action 0 clears the activity's control-interstitial flag
 * and calls onControlInterstitialClosed. Any other action clears the playback-interstitial flag
 * and calls onPlaybackInterstitialClosed.
 */
package com.zalratec.belrirel.ui.video.detail;

import ads.AdCloseListener;
import com.zalratec.video.playerkit.api.model.PlaybackStartReason;

import j$.util.Objects;

/** Resumes the pending control action or playback once an interstitial ad closes. */
public final class InterstitialDismissCallback implements AdCloseListener {

    public final int action;
    public final VideoDetailActivity activity;
    /**
     * Holds a PlaybackControlInterstitialAction for action 0 and a PlaybackStartReason otherwise;
     * a mismatch throws ClassCastException when the ad closes.
     */
    public final Enum value;

    public InterstitialDismissCallback(VideoDetailActivity activity, Enum value, int action) {
        this.action = action;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onAdClosed() {
        int action = this.action;
        VideoDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                VideoDetailActivity.PlaybackControlInterstitialAction pendingAction =
                        (VideoDetailActivity.PlaybackControlInterstitialAction) value;
                // The flag is cleared before the handler runs, so the handler sees no interstitial
                // showing; the same order holds in the other branch.
                activity.controlInterstitialShowing = false;
                pendingAction.name();
                activity.onControlInterstitialClosed();
                break;
        
            default:
                PlaybackStartReason pendingReason = (PlaybackStartReason) value;
                activity.playbackInterstitialShowing = false;
                Objects.toString(pendingReason);
                activity.onPlaybackInterstitialClosed();
                break;
        }
    }
}
