// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.ui.InnerActivity): the full-screen ADX ad; it is never started since no ad is served.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerConductView;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;

public class InnerActivity extends Activity {
    public static boolean i0;

    public InnerSendEventMessage d = new InnerSendEventMessage();
    public Object d0;
    public Object e0;
    public String R_2;
    public boolean H;
    public String J;
    public InnerConductView T;
    public View S;

    public InnerSecondEndCardView secondEndCardView;
    public String endCardIconUrl;
    public String endCardTitle;
    public int endCardCloseDelay;
    public int endCardScale = 100;
    public int endCardTextSize;
    public int endCardButtonSize;
    public int endCardButtonMargin;
    public Object impressionSetting;
    public int visibleCount;
    public View closeButton;
    public View closeButtonArea;
    public TextView countDownText;
    public boolean impressionCheckEnabled;
    public boolean isPaused;
    public VastVideoConfig vastVideoConfig;
    public Object adInfo;
    public Object eventSender;
    public TPInnerAdListener adListener;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public boolean adSessionDisabled;
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    public TPInnerMediaView mediaView;
    public View adRootView;
    public float skipOffset;

    /** Checks again in a second whether the ad has been visible long enough for an impression. */
    public void scheduleVisibleCheck() {
        ViewStateTask task = new ViewStateTask(this, 1);
        synchronized (this) {
            InnerTaskManager.getInstance().getThreadHandler().postDelayed(task, 1000L);
            pendingTasks.add(task);
        }
    }

    public void addFriendlyObstructions() {
        if (adSession == null) {
            return;
        }
        if (closeButton != null) {
            adSession.addFriendlyObstruction(closeButton, FriendlyObstructionPurpose.CLOSE_AD);
        }
        if (countDownText != null) {
            adSession.addFriendlyObstruction(countDownText, FriendlyObstructionPurpose.OTHER);
        }
    }

    public void c(String element) {
    }

    public void d() {
        finish();
    }
}
