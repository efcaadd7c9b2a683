package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import snapshot.DeferredTask;

/** Activity lifecycle callbacks whose behaviour is selected by the kind given at construction. */
public final class ActivityLifecycleHandler extends ActivityObserver {
    public final Object target;
    public final int kind;

    public ActivityLifecycleHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 2:
                ((Handler) ((DeferredTask) this.target).handler).removeCallbacksAndMessages((Object) null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                ThreadUtils.postToWorker(new ActivityDestroyTask(this));
                return;
            case 2:
                ((Handler) ((DeferredTask) this.target).handler).removeCallbacksAndMessages((Object) null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 2:
                DeferredTask deferredTask = (DeferredTask) this.target;
                ((Handler) deferredTask.handler).postDelayed(new ActivityCallback(deferredTask, activity), 500);
                return;
            case 4:
                AdEventHandler adEventHandler = (AdEventHandler) this.target;
                adEventHandler.dispatchEvent(AdKeys.ACTIVITY_PAUSED, AdEventHandler.buildActivityJson(adEventHandler, activity));
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 2:
                ((Handler) ((DeferredTask) this.target).handler).removeCallbacksAndMessages((Object) null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 2:
                ((Handler) ((DeferredTask) this.target).handler).removeCallbacksAndMessages((Object) null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 2:
                ((Handler) ((DeferredTask) this.target).handler).removeCallbacksAndMessages((Object) null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackground(Activity activity) {
        switch (this.kind) {
            case 1:
                ThreadUtils.runOffMain(new CleanupTask(this));
                return;
            case 3:
                AdSession2 session = (AdSession2) this.target;
                if (session.active) {
                    ThreadUtils.runOffMain(new SessionCleanupTask(session));
                }
                session.active = false;
                return;
            default:
                return;
        }
    }

    @Override
    public void onForeground(Activity activity) {
        switch (this.kind) {
            case 1:
                ThreadUtils.runOffMain(new OwnerCleanupTask(this));
                return;
            case 3:
                ((AdSession2) this.target).activate();
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 2:
                DeferredTask deferredTask = (DeferredTask) this.target;
                if (deferredTask.pendingResume) {
                    deferredTask.pendingResume = false;
                    ((ResumeHandler) deferredTask.resumeHandler).onFirstResume(activity);
                }
                ((Handler) deferredTask.handler).removeCallbacksAndMessages((Object) null);
                return;
            case 4:
                AdEventHandler adEventHandler = (AdEventHandler) this.target;
                adEventHandler.dispatchEvent(AdKeys.ACTIVITY_RESUMED, AdEventHandler.buildActivityJson(adEventHandler, activity));
                return;
            default:
                return;
        }
    }
}
