package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker2 instance = null;
    public boolean changingConfigurations = false;
    public final HashSet listeners = new HashSet();
    public WeakReference applicationRef;
    public WeakReference currentActivityRef;
    public final WeakHashMap activeActivities = new WeakHashMap();

    static {
        StringFog.decrypt("", "");
    }

    public static synchronized ActivityTracker2 getInstance() {
        if (instance == null) {
            instance = new ActivityTracker2();
        }

        return instance;
    }

    public final void dispatchBackground(Activity activity) {
        Iterator iterator = this.snapshotListeners().iterator();

        while(iterator.hasNext()) {
            ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
            callbacks.onBackground(activity);
        }

    }

    public final void dispatchForeground(Activity activity) {
        Iterator iterator = this.snapshotListeners().iterator();

        while(iterator.hasNext()) {
            ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
            callbacks.onForeground(activity);
        }

    }

    public final synchronized boolean hasActiveActivities() {
        return this.activeActivities.size() > 0;
    }

    public final synchronized ArrayList snapshotListeners() {
        return new ArrayList(this.listeners);
    }

    public final Activity getCurrentActivity() {
        return this.currentActivityRef != null ? (Activity)this.currentActivityRef.get() : null;
    }

    public final void init(Application application, Activity activity) {
        synchronized(this) {
            if (this.applicationRef == null) {
                this.applicationRef = new WeakReference(application);
                if (activity != null) {
                    this.currentActivityRef = new WeakReference(activity);
                    ThreadUtils.postToWorker(new ActivityTask(activity));
                    synchronized(this) {
                        this.activeActivities.put(activity, Boolean.TRUE);
                    }
                }

                application.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    public final synchronized void addListener(ActivityCallbacks handler) {
        this.listeners.add(handler);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            Class trackerClass = ActivityTracker2.class;
            synchronized(ActivityTracker2.class) {
                if (this.currentActivityRef == null) {
                    this.currentActivityRef = new WeakReference(activity);
                    ThreadUtils.postToWorker(new ActivityTask(activity));
                    trackerClass.notifyAll();
                }
            }

            Iterator iterator = this.snapshotListeners().iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            ArrayList snapshot;
            synchronized(this) {
                snapshot = new ArrayList(this.listeners);
            }

            Iterator iterator = snapshot.iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            ArrayList snapshot;
            synchronized(this) {
                snapshot = new ArrayList(this.listeners);
            }

            Iterator iterator = snapshot.iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityPaused(activity);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            this.currentActivityRef = new WeakReference(activity);
            ThreadUtils.postToWorker(new ActivityTask(activity));
            ArrayList snapshot;
            synchronized(this) {
                snapshot = new ArrayList(this.listeners);
            }

            Iterator iterator = snapshot.iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityResumed(activity);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ArrayList snapshot;
            synchronized(this) {
                snapshot = new ArrayList(this.listeners);
            }

            Iterator iterator = snapshot.iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            if (this.currentActivityRef == null) {
                this.currentActivityRef = new WeakReference(activity);
                ThreadUtils.postToWorker(new ActivityTask(activity));
            }

            synchronized(this) {
                this.activeActivities.put(activity, Boolean.TRUE);
            }

            Iterator iterator = this.snapshotListeners().iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityStarted(activity);
            }

            if (activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                return;
            }

            // The first started activity brings the app to the foreground.
            synchronized(this) {
                if (this.activeActivities.size() == 1 && !this.changingConfigurations) {
                    this.dispatchForeground(activity);
                }
            }
        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            ArrayList snapshot = this.snapshotListeners();
            Iterator iterator = snapshot.iterator();

            while(iterator.hasNext()) {
                ActivityCallbacks callbacks = (ActivityCallbacks)iterator.next();
                callbacks.onActivityStopped(activity);
            }

            this.changingConfigurations = activity.isChangingConfigurations();
            int remaining = -1;
            synchronized(this) {
                if (this.activeActivities.containsKey(activity) && !activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    this.activeActivities.remove(activity);
                    remaining = this.activeActivities.size();
                }
            }

            // The last stopped activity sends the app to the background.
            if (remaining > -1 && remaining == 0 && !this.changingConfigurations) {
                this.dispatchBackground(activity);
            }

        } catch (Exception e) {
            BridgeBase.logException(e, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
        }
    }
}
