/*
 * Carries out one of several UI and measurement steps on the ad activity, chosen by an integer
 * action code and run on whichever thread or handler posts it. Action 0 and the default action
 * reveal the close button under different conditions. Action 1 is the self-rescheduling one-second
 * impression counter, action 2 configures the second end-card view, and action 3 creates and
 * starts the OM measurement session. Delayed tasks are also added to their owner's pendingTasks
 * list while holding that owner's monitor.
 */
package com.tp.adx.sdk.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tradplus.ads.mgr.a_2;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

import ads.inter.FeedbackNormaPresenter;

import app.click.EndCardButtonLayoutTask;

import app.reader.adsupport.AdCallbackHandler;

import app.reader.AppHelper;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;

public final class ViewStateTask implements Runnable {
    public final int action;
    public final InnerActivity activity;

    public ViewStateTask(InnerActivity innerActivity, int action) {
        this.action = action;
        this.activity = innerActivity;
    }

    /**
     * Copies end-card settings from the activity into the second end-card view: icon and title, an
     * optional content scale, a delayed close task and a minimum title size. Once the button's
     * RelativeLayout parent has a width, it also posts a main-thread task that lays out the action
     * button.
     */
    private void setupEndCard() {
        InnerActivity innerActivity = this.activity;
        InnerSecondEndCardView view = innerActivity.secondEndCardView;
        String iconUrl = innerActivity.endCardIconUrl;
        String title = innerActivity.endCardTitle;
        int closeDelay = innerActivity.endCardCloseDelay;
        int scale = innerActivity.endCardScale;
        int textSize = innerActivity.endCardTextSize;
        int buttonSize = innerActivity.endCardButtonSize;
        int buttonMargin = innerActivity.endCardButtonMargin;
        AdCallbackHandler taskHolder = new AdCallbackHandler(this);
        InnerImageLoader.getInstance().loadImage(view.iconImageView, iconUrl);
        view.titleTextView.setText(title);
        view.f = taskHolder;
        View contentLayout = view.contentLayout;
        // Resizes the content by the configured percentage
        if (scale != 100 && scale > 0 && contentLayout != null) {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            if (layoutParams != null) {
                float f = new Float(scale) / 100.0F;
                int width = layoutParams.width;
                int height = layoutParams.height;
                // The new width comes from the old width and the new height from the old height,
                // so the box keeps its aspect and is scaled. For example, 200x100 at 150 becomes
                // 300x150.
                layoutParams.width = new Float(width * f).intValue();
                layoutParams.height = new Float(f * height).intValue();
            }
        }
        a_2 closeTask = new a_2(view, 12);
        // closeDelay is in seconds, so 5 gives a 5000 ms delay before the close task runs on the
        // thread handler.
        long delay = closeDelay * 1000;
        // The close task is posted and added to the view's pendingTasks in one step under the
        // view's monitor.
        synchronized (view) {
            InnerTaskManager.getInstance().getThreadHandler().postDelayed(closeTask, delay);
            view.pendingTasks.add(closeTask);
        }
        // Title text size never goes below 22, even if a smaller size is configured.
        view.titleTextView.setTextSize(Math.max(textSize, 22));
        View buttonContainer = view.buttonContainer;
        Button actionButton = view.actionButton;
        if (buttonContainer != null && actionButton != null && buttonContainer.getParent() != null && buttonContainer.getParent() instanceof RelativeLayout) {
            int width = ((RelativeLayout) buttonContainer.getParent()).getWidth();
            // A zero parent width skips the button layout step, so no button size is derived from
            // an unmeasured parent.
            if (width != 0) {
                InnerTaskManager.getInstance().runOnMainThread(new EndCardButtonLayoutTask(view, buttonSize, actionButton, width, buttonContainer, buttonMargin));
            }
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.action) {
            case 0:
                InnerActivity innerActivity = this.activity;
                InnerImpressionUtils.getValidCount(innerActivity.impressionSetting);
                // Action 0 reveals the close button only once the visible-second count has reached
                // the valid count from the impression setting; otherwise it does nothing.
                if (innerActivity.visibleCount >= InnerImpressionUtils.getValidCount(innerActivity.impressionSetting)) {
                    innerActivity.closeButton.setVisibility(0);
                    innerActivity.closeButtonArea.setVisibility(0);
                    return;
                }
                return;
            case 1:
                InnerActivity innerActivity2 = this.activity;
                // With impression checking disabled the counter stops and no further check is
                // posted.
                if (innerActivity2.impressionCheckEnabled) {
                    if (!innerActivity2.isPaused) {
                        // Counts visible seconds until the impression threshold is reached
                        innerActivity2.visibleCount++;
                        InnerImpressionUtils.getValidCount(innerActivity2.impressionSetting);
                        // For example, with a valid count of 3 the first two runs raise the count
                        // to 1 and 2 and call scheduleVisibleCheck, and the third reaches 3 and
                        // reports the impression.
                        if (innerActivity2.visibleCount >= InnerImpressionUtils.getValidCount(innerActivity2.impressionSetting)) {
                            AppHelper.getDefault().fireCreativeViewTrackers(innerActivity2.vastVideoConfig);
                            FeedbackNormaPresenter.reportImpression(innerActivity2.adInfo, innerActivity2.eventSender, VastManager.getVastNetworkMediaUrl(innerActivity2.vastVideoConfig));
                            TPInnerAdListener adListener = innerActivity2.adListener;
                            if (adListener != null) {
                                adListener.onAdImpression();
                            }
                            InnerTaskManager.getInstance().runOnMainThread(new ViewStateTask(innerActivity2, 4));
                        } else {
                            innerActivity2.scheduleVisibleCheck();
                        }
                        return;
                    }
                    // While paused the count is not increased, and the task re-posts itself one
                    // second later, so paused seconds do not count toward the impression.
                    InnerLog.v("InnerSDK", "checkVisible:");
                    ViewStateTask viewStateTask = new ViewStateTask(innerActivity2, 1);
                    synchronized (innerActivity2) {
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(viewStateTask, 1000L);
                        innerActivity2.pendingTasks.add(viewStateTask);
                    }
                    return;
                }
                return;
            case 2:
                setupEndCard();
                return;
            case 3:
                InnerActivity innerActivity3 = this.activity;
                try {
                    // No session is created when the activity disables it or has no VAST config.
                    if (!innerActivity3.adSessionDisabled && innerActivity3.vastVideoConfig != null) {
                        boolean isEmpty = TextUtils.isEmpty(innerActivity3.vastVideoConfig.getDiskMediaFileUrl());
                        // A non-empty cached video path makes this a video session, otherwise a
                        // native display one; the same flag decides below whether media events and
                        // skippable video properties are used.
                        innerActivity3.adSession = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), innerActivity3.vastVideoConfig.getViewabilityVendors(), null, !isEmpty ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
                        AdSession adSession = innerActivity3.adSession;
                        if (adSession != null) {
                            innerActivity3.adEvents = AdEvents.createAdEvents(adSession);
                            if (!isEmpty) {
                                // Media events exist only for video creatives.
                                innerActivity3.mediaEvents = com.iab.omid.library.tradplus.adsession.media.MediaEvents.createMediaEvents(innerActivity3.adSession);
                                TPInnerMediaView mediaView = innerActivity3.mediaView;
                                if (mediaView != null) {
                                    mediaView.setMediaEvent(innerActivity3.adSession, innerActivity3.mediaEvents);
                                }
                            }
                            // The root view and friendly obstructions are registered before the
                            // session starts, and the loaded event below is sent only after start.
                            innerActivity3.adSession.registerAdView(innerActivity3.adRootView);
                            innerActivity3.addFriendlyObstructions();
                            innerActivity3.adSession.start();
                            AdEvents adEvents = innerActivity3.adEvents;
                            if (adEvents != null) {
                                if (!isEmpty) {
                                    float f = innerActivity3.skipOffset;
                                    Position position = Position.STANDALONE;
                                    if (position == null) throw new IllegalArgumentException("Position is null");
                                    // skipOffset becomes the skip offset of a skippable,
                                    // auto-playing, standalone video.
                                    VastProperties videoProperties = VastProperties.createVastPropertiesForSkippableMedia(f, true, position);
                                    innerActivity3.adEvents.loaded(videoProperties);
                                    return;
                                }
                                adEvents.loaded();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } catch (Throwable th) {
                    // Any failure while setting up the session is only logged, and fields already
                    // assigned keep their values.
                    Log.d("InnerSDK", "setupAdSession failed", th);
                    return;
                }
                return;
            default:
                InnerActivity innerActivity4 = this.activity;
                // The default action, posted as action 4 after an impression, shows the close
                // button only if it is still gone (8) and the countdown text is gone too, so a
                // running text countdown keeps it hidden.
                if (innerActivity4.closeButton.getVisibility() == 8) {
                    if (innerActivity4.countDownText.getVisibility() == 8) {
                        innerActivity4.closeButton.setVisibility(0);
                        innerActivity4.closeButtonArea.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
