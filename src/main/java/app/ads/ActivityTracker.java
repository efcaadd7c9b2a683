package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityTracker extends ActivityBase implements ActivityCallback {

    public static final String TRACKER_TAG;

    public static final String TRACKER_KEY;

    public Config config;

    public Class targetClass;

    public ActivityHandle activityHandle;

    public boolean created;

    public boolean started;

    public boolean resumed;

    public boolean stopped;

    static {
        TRACKER_TAG = StringFog.decrypt("", "");
        TRACKER_KEY = StringFog.decrypt("", "");
    }

    public ActivityTracker(Context2 context) {
        super(context);
    }

    public static boolean matchesTarget(ActivityTracker activityTracker, Activity activity) {
        Class cls = activity.getClass();
        Class target = activityTracker.targetClass;
        if (target != null) {
            return activityTracker.config.exactMatch ? target.equals(cls) : target.isAssignableFrom(cls);
        }
        return false;
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        ThreadUtils.postToWorker(new ActivityStartTask(this, activity));
    }

    @Override
    public final void onActivityDetached(Activity activity) {
        ThreadUtils.postToWorker(new ActivityStopTask(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreated task = new ActivityCreated(this, activity, bundle);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyed task = new ActivityDestroyed(this, activity);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ThreadUtils.postToWorker(new ActivityPaused(this, activity));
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
        SaveInstanceState saveInstanceState = new SaveInstanceState(this, activity, bundle);
        if (this.config.immediate) {
            ThreadUtils.runOnMain(saveInstanceState);
        } else {
            ThreadUtils.postToMain(saveInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadUtils.postToWorker(new ActivityStarted(this, activity));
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
    public final ViewFinder createState() {
        return new ViewFinderImpl();
    }

    @Override
    public final void collectViews(Object obj, ArrayList targetList) {
        Activity activity = (Activity) obj;
        Config config = this.config;
        PlaybackOwner.findViews(activity, WebView.class, config.scanDepth, config.scanMode, false, false, null, config.ignoredViews, targetList);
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
