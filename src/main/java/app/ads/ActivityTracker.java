package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityTracker extends ViewabilityTracker implements ActivityCallbacks {
    public static final String TAG = StringFog.decrypt("", "");

    public static final String TRACKER_TAG;

    public static final String TRACKER_KEY;

    public Config config;

    public Class targetClass;

    public DispatchPair dispatcher;

    public AdViewHost listener;

    public ActivityLifecycleHandler adSession;

    public Activity activity;

    public boolean attached;

    public boolean flagged;

    public boolean active;

    public boolean paused;

    static {
        TRACKER_TAG = StringFog.decrypt("", "");
        TRACKER_KEY = StringFog.decrypt("", "");
    }

    public ActivityTracker(DispatchPair context) {
        super(context);
    }

    public static boolean matches(ActivityTracker activityTracker, Activity activity) {
        Class cls = activity.getClass();
        Class target = activityTracker.targetClass;
        if (target != null) {
            return activityTracker.config.exactMatch ? target.equals(cls) : target.isAssignableFrom(cls);
        }
        return false;
    }

    @Override
    public final void onBackground(Activity activity) {
        ThreadUtils.postToWorker(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onForeground(Activity activity) {
        ThreadUtils.postToWorker(new ActivityAction(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RestoreStateTask task = new RestoreStateTask(this, activity, bundle);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityResumeTask task = new ActivityResumeTask(this, activity);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ThreadUtils.postToWorker(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumed task = new ActivityResumed(this, activity);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityStateSaver saveInstanceState = new ActivityStateSaver(this, activity, bundle);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(saveInstanceState);
        } else {
            ThreadUtils.postToMain(saveInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadUtils.postToWorker(new ActivityResumeTask2(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStopped activityStopped = new ActivityStopped(this, activity);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(activityStopped);
        } else {
            ThreadUtils.postToMain(activityStopped);
        }
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return new WebViewExtractor();
    }

    @Override
    public final void collectViews(Object obj, ArrayList targetList) {
        Activity activity = (Activity) obj;
        Config config = this.config;
        ViewFinder.findViewsInActivity(activity, WebView.class, config.scanDepth, config.scanMode, false, false, null, config.ignoredViews, targetList);
    }

    @Override
    public final AdViewHost createSettings() {
        return this;
    }

    @Override
    public final View findTrackedView(Object obj) {
        return ((Activity) obj).findViewById(android.R.id.content);
    }
}
