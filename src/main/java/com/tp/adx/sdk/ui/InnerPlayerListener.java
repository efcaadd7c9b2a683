/*
 * Reacts to playback callbacks from the media view by updating shared activity state: trackers,
 * impression reporting, countdown and progress widgets, the skip button and the reward flag. Start
 * picks one of three progress displays by progressStyle (1 is a text countdown, 2 a line bar,
 * anything else a circle). It then either reports the impression at once or hands counting to a
 * one-second ViewStateTask. Periodic updates drive the countdown, the skip button and the reward.
 * Completion hides the progress display, shows the end card and releases the player.
 */
package com.tp.adx.sdk.ui;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;

import b6.HideBarsTask;

import ads.inter.FeedbackNormaPresenter;

import app.ads.AdContext;

import app.reader.AppHelper;

import t2.OmAdEvents;

public final class InnerPlayerListener implements TPInnerMediaView.OnPlayerListener {
    public final InnerActivity activity;

    public InnerPlayerListener(InnerActivity innerActivity) {
        this.activity = innerActivity;
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoMute() {
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoNoMute() {
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onMediaEventComplete() {
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayProgress(int progress) {
        InnerActivity innerActivity = this.activity;
        if (innerActivity.vastVideoConfig == null) {
            return;
        }
        // Progress is passed as-is to the tracker helper, and calls are dropped while there is no
        // VAST config.
        AppHelper.getDefault().fireProgressTrackers(progress, innerActivity.vastVideoConfig);
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayStart() {
        TPInnerAdListener tPInnerAdListener = this.activity.adListener;
        if (tPInnerAdListener != null) {
            tPInnerAdListener.onVideoStart();
        }
        InnerActivity innerActivity = this.activity;
        if (innerActivity.vastVideoConfig != null) {
            AppHelper.getDefault().fireProgressTrackers(0, innerActivity.vastVideoConfig);
        }
        InnerActivity innerActivity2 = this.activity;
        if (innerActivity2.progressStyle == 1) {
            innerActivity2.countDownText.setVisibility(0);
            innerActivity2.countDownLayout.setVisibility(0);
        } else {
            AdContext adContext = new AdContext(innerActivity2, 8);
            if (innerActivity2.progressStyle == 2) {
                innerActivity2.lineProgressView.startCountDown(innerActivity2.countDownTime, adContext);
                innerActivity2.lineProgressView.setVisibility(0);
            } else {
                innerActivity2.circleProgressView.startCountDown(innerActivity2.countDownTime, adContext);
                innerActivity2.circleProgressView.setVisibility(0);
            }
        }
        // With the default impression setting the impression is counted as soon as playback
        // starts, and task 4 may then reveal the close button.
        if (InnerImpressionUtils.isDefaultImpressionSetting(innerActivity2.impressionSetting)) {
            AppHelper.getDefault().fireCreativeViewTrackers(innerActivity2.vastVideoConfig);
            FeedbackNormaPresenter.sendImpression(innerActivity2.adInfo, innerActivity2.eventSender, VastManager.getVastNetworkMediaUrl(innerActivity2.vastVideoConfig));
            TPInnerAdListener tPInnerAdListener2 = innerActivity2.adListener;
            if (tPInnerAdListener2 != null) {
                tPInnerAdListener2.onAdImpression();
            }
            InnerTaskManager.getInstance().runOnMainThread(new ViewStateTask(innerActivity2, 4));
        } else {
            // Impression is counted only after the ad stays visible long enough
            InnerLog.v("InnerSDK", "checkVisible:");
            ViewStateTask viewStateTask = new ViewStateTask(innerActivity2, 1);
            // Posting the task and adding it to pendingTasks happen together under the activity's
            // monitor, the same lock ViewStateTask uses when it re-posts itself.
            synchronized (innerActivity2) {
                InnerTaskManager.getInstance().getThreadHandler().postDelayed(viewStateTask, 1000L);
                innerActivity2.pendingTasks.add(viewStateTask);
            }
        }
        // Exceptions from the OM impression event are swallowed so they do not interrupt start
        // handling.
        try {
            OmAdEvents adEvents = this.activity.adEvents;
            if (adEvents != null) {
                adEvents.impressionOccurred();
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoPlayCompletion() {
        InnerActivity innerActivity = this.activity;
        // Finishing playback grants the reward for ad type 1.
        if (!innerActivity.rewardGranted && innerActivity.adType == 1) {
            innerActivity.rewardGranted = true;
        }
        InnerActivity innerActivity2 = this.activity;
        View view = null;
        // Hides whichever progress display onVideoPlayStart showed for the same progressStyle;
        // style 1 also hides its countdown text.
        if (innerActivity2.progressStyle != 1) {
            if (innerActivity2.progressStyle == 2) {
                view = innerActivity2.lineProgressView;
            } else {
                view = innerActivity2.circleProgressView;
            }
        } else {
            innerActivity2.countDownText.setVisibility(8);
            view = innerActivity2.countDownLayout;
        }
        view.setVisibility(8);
        this.activity.eventSender.sendShowEndAd(1);
        this.activity.showEndCard();
        TPInnerAdListener tPInnerAdListener = this.activity.adListener;
        if (tPInnerAdListener != null) {
            tPInnerAdListener.onVideoEnd();
        }
        if (this.activity.vastVideoConfig != null) {
            AppHelper.getDefault().fireProgressTrackers(100, this.activity.vastVideoConfig);
        }
        TPInnerMediaView tPInnerMediaView = this.activity.mediaView;
        if (tPInnerMediaView != null) {
            // The player is released last, after the end card is shown and the 100% tracker has
            // fired.
            tPInnerMediaView.release();
        }
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoUpdateProgress(int progressTimeInMilliSeconds, int videoUpdateProgress) {
        // Remaining play time in seconds
        double d = 0.0d;
        try {
            // videoUpdateProgress serves as the total length and progressTimeInMilliSeconds as the
            // position, as the log below shows; 15000 and 4300 give 10.7.
            d = new Double(((double) videoUpdateProgress - progressTimeInMilliSeconds) / 1000.0d).doubleValue();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        double d2 = d;
        // Runs a HideBarsTask on the main thread on every update once videoUpdateProgress exceeds
        // 1000.
        if (videoUpdateProgress > 1000) {
            InnerTaskManager.getInstance().runOnMainThread(new HideBarsTask(this, 3));
        }
        InnerLog.d("videoPlayTime = " + d2);
        if (d2 > 0.0d) {
            try {
                if (this.activity.progressStyle == 1) {
                    try {
                        d = new Double(((double) videoUpdateProgress - progressTimeInMilliSeconds) / 1000.0d).doubleValue();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    // Truncates the remaining time and adds one, so 10.7 seconds reads 11s and the
                    // label shows 1s only in the final second.
                    this.activity.countDownText.setText((new Double(d).intValue() + 1) + "s");
                } else {
                    // Percent played, truncated: 4300 of 15000 gives 28.67, so the bar is set to
                    // 28.
                    double doubleValue = (new Integer(progressTimeInMilliSeconds).doubleValue() / new Integer(videoUpdateProgress).doubleValue()) * 100.0d;
                    int intValue = new Double(doubleValue).intValue();
                    InnerLog.d("progressD = " + doubleValue + " progress = " + intValue + " progress = " + progressTimeInMilliSeconds + " maxlength = " + videoUpdateProgress);
                    if (this.activity.progressStyle == 2) {
                        this.activity.lineProgressView.setProgress(intValue);
                    } else {
                        this.activity.circleProgressView.setProgress(intValue);
                    }
                }
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
            // The skip threshold in seconds is skipOffset for ad type 1 and closeTime otherwise;
            // it applies only when the media duration in whole seconds exceeds it.
            int i = this.activity.adType == 1 ? this.activity.skipOffset : this.activity.closeTime;
            if (this.activity.mediaView.getDuration() / 1000 > i) {
                // Ad type 1 also earns the reward after more than 30 whole seconds have played.
                if (this.activity.adType == 1 && progressTimeInMilliSeconds / 1000 > 30 && !this.activity.rewardGranted) {
                    this.activity.rewardGranted = true;
                }
                // videoUpdateProgress/1000 minus the remaining time gives elapsed seconds: 15 -
                // 10.7 = 4.3, so a threshold of 5 keeps the button hidden until just over 5
                // seconds have played, and skipHidden keeps it hidden regardless.
                if (videoUpdateProgress / 1000 - d2 <= i || this.activity.skipHidden) {
                    return;
                }
                this.activity.skipButton.setVisibility(0);
                return;
            }
            return;
        }
        // When the remaining time is not positive, as at the very end, ad type 1 gets the reward
        // if it was not yet granted.
        if (this.activity.rewardGranted || this.activity.adType != 1) {
            return;
        }
        this.activity.rewardGranted = true;
    }

    @Override // com.tp.adx.open.TPInnerMediaView.OnPlayerListener
    public final void onVideoShowFailed() {
        // A show failure is reported with code 405, and the end card is shown in place of the
        // video.
        this.activity.notifyShowError("405");
        this.activity.showEndCard();
    }
}
