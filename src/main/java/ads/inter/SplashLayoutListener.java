/*
 * Waits for the splash container's first global layout, unregisters itself and then takes one of
 * two paths on InnerSplashMgr. When splashMgr.a(o) returns true, the distinct non-empty error
 * tracker URLs of the VAST video config go to FeedbackNormaPresenter with code "900" and the media
 * URL. Otherwise it records the impression once. A non-default impression setting hands the
 * container to splashMgr.a. The default setting fires measurement events, creative-view trackers,
 * feedback and the onAdImpression callback right away.
 */
package ads.inter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.reader.AppHelper;

import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerSplashMgr splashMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public SplashLayoutListener(InnerSplashMgr splashMgr, ViewTreeObserver observer, ViewGroup container) {
        this.splashMgr = splashMgr;
        this.observer = observer;
        this.container=container;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver observer = this.observer;
        // Removing a listener from a dead observer throws IllegalStateException, hence the check,
        // and once removed this listener gets no later layout calls.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }

        InnerSplashMgr splashMgr=this.splashMgr;
        if(splashMgr.a(splashMgr.o)) {
            if(splashMgr.p != null && splashMgr.p.getVastVideoConfig() != null){
                // A set is used so that duplicate tracker URLs are reported once.
                Set<String> errors = new HashSet<>();
                ArrayList<VastTracker> error_videos = splashMgr.p.getVastVideoConfig().getErrorTrackers();
                for (VastTracker tracker : error_videos) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        errors.add(tracker.getContent());
                    }
                }
                FeedbackNormaPresenter.e(errors , "900" , VastManager.getVastNetworkMediaUrl(splashMgr.p.getVastVideoConfig()) );
            }
        }else {
            // Flag A makes the impression path run at most once per manager.
            if (splashMgr.A) {
                return;
            }
            splashMgr.A = true;
            if (!InnerImpressionUtils.isDefaultImpressionSetting(splashMgr.m)) {
                splashMgr.a(container);
            } else {
                splashMgr.B = container;
                t2.b_2 adSession = splashMgr.k;
                if (adSession != null) {
                    // Measurement errors are ignored so that the trackers and the callback below
                    // still run.
                    try {
                        t2.a_2 adEvents = t2.a_2.a(adSession);
                        adEvents.c();
                        adEvents.b();
                    }catch (Exception e){}
                }
                if (null != splashMgr.n) {
                    splashMgr.n.sendShowEndAd(1);
                }

                AppHelper.getDefault().fireCreativeViewTrackers(splashMgr.d());

                FeedbackNormaPresenter.f(splashMgr.o, splashMgr.n,VastManager.getVastNetworkMediaUrl(splashMgr.d()));

                if (splashMgr.e != null) {
                    splashMgr.e.onAdImpression();
                }
            }
        }
    }

}
